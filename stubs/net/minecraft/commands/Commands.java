// Minecraft stand-in.
package net.minecraft.commands;

import java.util.function.Predicate;

import com.mojang.brigadier.CommandDispatcher;

public interface Commands {
    int LEVEL_GAMEMASTERS = 2;

    static CommandDispatcher.Literal<CommandSourceStack> literal(String name) { return new CommandDispatcher.Literal<>(name); }
    static Predicate<CommandSourceStack> hasPermission(int level) { return source -> source.permissionLevel() >= level; }

    enum CommandSelection { DEDICATED }
}
