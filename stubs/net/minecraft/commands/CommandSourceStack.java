// Minecraft stand-in; the console has no player.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player, int permissionLevel, RegistryAccess registryAccess) {
    /**
     * Prints to standard output and ignores broadcastToAdmins; Minecraft also informs ops.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { System.out.println(this + ": " + message.get().text()); }
    public String toString() { return player == null ? "Console" : player.toString(); }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }
}
