/*
 * Writes debug = true to config/mamt.toml, then checks that an artemis-skilled player given 100
 * favor ends with favorDelay 140. The file is deleted afterwards.
 */
package ms55.mamt;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.minecraft.entity.player.ServerPlayerEntity;

import org.junit.jupiter.api.*;

// Debug read from the config file shortens the favor timer
class ConfigTest {
    static final Path FILE = Paths.get("config/mamt.toml");

    @BeforeAll
    static void writeFile() throws Exception {
        Files.createDirectories(FILE.getParent());
        // This runs in @BeforeAll, before the test body first touches Game and so boots the
        // server, which means the config load sees debug = true.
        Files.write(FILE, "[general]\ndebug = true\n".getBytes());
    }

    @AfterAll
    static void restoreDefaults() throws Exception {
        Files.delete(FILE);
    }

    @Test
    void debugIsReadFromTheFile() {
        ServerPlayerEntity player = Game.player("Debugger");
        Game.console("favorskill 1 artemis Debugger");
        Game.favor(player, "artemis", 100);
        assertEquals(140, player.getPersistentData().func_74762_e("favorDelay"));
    }
}
