// Stand-in for Minecraft.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final List<ITextComponent> messages = new ArrayList<>();
    private final String name;

    public ServerPlayerEntity(ServerWorld world, String name) {
        field_70170_p = world;
        this.name = name;
    }

    public String func_195047_I_() { return name; }
    /**
     * Messages are only recorded here, and the action bar flag is ignored.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) { messages.add(message); }
}
