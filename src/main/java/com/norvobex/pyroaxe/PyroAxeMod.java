/*
 * Fabric entry point that registers the /pyroaxe command. The command needs gamemaster permission
 * level. Running it bare or with "new" gives the netherite stack, and "legacy" gives the diamond
 * stack. Each branch gives the stack to the executing player, drops it if the inventory is full,
 * sends the lightning visual around that player, and reports success.
 */
package com.norvobex.pyroaxe;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PyroAxeMod implements ModInitializer {
    public static final String MOD_ID = "pyroaxe";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(Commands.literal("pyroaxe")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(context -> givePyroAxe(context.getSource(), PyroAxeItems.createNew(context.getSource().registryAccess())))
                .then(Commands.literal("legacy")
                        .executes(context -> givePyroAxe(context.getSource(), PyroAxeItems.createLegacy(context.getSource().registryAccess()))))
                .then(Commands.literal("new")
                        .executes(context -> givePyroAxe(context.getSource(), PyroAxeItems.createNew(context.getSource().registryAccess()))))));

        LOGGER.info("PyroAxe initialized.");
    }

    private static int givePyroAxe(CommandSourceStack source, ItemStack pyroAxe) throws CommandSyntaxException {
        // Throws if the source is not a player, such as the server console, so Brigadier reports
        // an error and nothing is created or given.
        ServerPlayer player = source.getPlayerOrException();

        // When the inventory has no room, the stack is dropped into the world near the player.
        if (!player.addItem(pyroAxe)) {
            player.drop(pyroAxe, false);
        }

        PyroAxeEffects.playCommandLightning(player);
        // false keeps the success message from being broadcast to other operators.
        source.sendSuccess(() -> Component.literal("Given Pyro Axe."), false);

        // One player was given the axe, so the command reports a result of 1.
        return 1;
    }
}
