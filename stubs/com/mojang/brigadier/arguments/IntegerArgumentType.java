// Stand-in for brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum;

    private IntegerArgumentType(int minimum) { this.minimum = minimum; }
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    @Override
    public Integer parse(String word) throws CommandSyntaxException {
        // Only numbers of up to nine digits parse here, so larger values fail in this stub, while
        // brigadier accepts any int.
        int value = word.matches("-?\\d{1,9}") ? Integer.parseInt(word) : minimum - 1;
        if (value < minimum) {
            throw new CommandSyntaxException("Expected an integer not less than " + minimum + ", found " + word);
        }
        return value;
    }
}
