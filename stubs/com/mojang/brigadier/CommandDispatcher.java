// Stand-in for brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: " + input);
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> options = roots;
        Command<S> command = null;
        // Input is split on runs of spaces, so quoted arguments containing spaces cannot be parsed
        // here, unlike brigadier, whose reader handles quoted strings.
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> option : options) {
                Object value = option.requirement.test(source) ? option.parse(word) : null;
                if (value != null) {
                    arguments.put(option.name, value);
                    next = option;
                    break;
                }
            }
            if (next == null) {
                throw unknown;
            }
            options = next.children;
            command = next.command;
        }
        if (command == null) {
            throw unknown;
        }
        return command.run(new CommandContext<>(source, arguments));
    }
}
