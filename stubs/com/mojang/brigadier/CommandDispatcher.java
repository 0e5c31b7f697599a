// Brigadier stand-in, with its nodes (hidden from sources they reject), commands and contexts.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final Literal<S> root = new Literal<>("");

    /**
     * Returns nothing, unlike Brigadier, which returns the registered node.
     */
    public void register(Literal<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Literal<S> node = root;
        // Matches only space-separated literals; Brigadier also parses argument nodes.
        for (String word : input.trim().split(" +")) {
            node = node.children.get(word);
            if (node == null || !node.requirement.test(source)) {
                throw new CommandSyntaxException("Unknown command: " + input);
            }
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Incomplete command: " + input);
        }
        return node.command.run(new Context<>(source));
    }

    public record Literal<S>(String name, Map<String, Literal<S>> children, Predicate<S> requirement, Command<S> command) {
        public Literal(String name) { this(name, new HashMap<>(), source -> true, null); }
        public Literal<S> requires(Predicate<S> requirement) { return new Literal<>(name, children, requirement, command); }
        public Literal<S> executes(Command<S> command) { return new Literal<>(name, children, requirement, command); }

        public Literal<S> then(Literal<S> child) {
            children.put(child.name, child);
            return this;
        }
    }

    public interface Command<S> {
        int run(Context<S> context) throws CommandSyntaxException;
    }

    public record Context<S>(S getSource) {
    }
}
