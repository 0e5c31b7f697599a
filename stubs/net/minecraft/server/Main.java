// Minecraft dedicated server stand-in: builds the commands, then plays standard input's lines (no name before "/" is the console).
package net.minecraft.server;

import java.util.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class Main {
    /**
     * Minecraft's Main starts a world and a network listener; this one only reads lines from
     * standard input.
     */
    public static void main(String[] args) {
        var registryAccess = new RegistryAccess();
        var dispatcher = new CommandDispatcher<CommandSourceStack>();
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, registryAccess, Commands.CommandSelection.DEDICATED));
        var levels = new HashMap<String, ServerLevel>();
        var entities = new HashMap<String, LivingEntity>();
        var sources = new HashMap<>(Map.of("", new CommandSourceStack(null, 4, registryAccess)));
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            String line = input.nextLine();
            String[] words = line.trim().split(" +");
            int slash = line.indexOf('/');
            CommandSourceStack source = slash < 0 ? null : sources.get(line.substring(0, slash).trim());
            try {
                if (source != null) {
                    dispatcher.execute(line.substring(slash + 1), source);
                } else if (words.length == 3 && words[1].equals("attack") && entities.get(words[0]) instanceof Player player && entities.containsKey(words[2])) {
                    player.attack(entities.get(words[2]));
                } else if (words.length == 6 && words[0].equals("spawn") || words.length == 7 && words[0].equals("join")) {
                    LivingEntity entity = words.length == 6 ? new LivingEntity() : new ServerPlayer();
                    entity.place(words[1], levels.computeIfAbsent(words[2], name -> new ServerLevel()), new Vec3(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5])));
                    if (entity instanceof ServerPlayer player) {
                        // Permission comes from the join line's last word, not from an ops list.
                        sources.put(words[1], new CommandSourceStack(player, Integer.parseInt(words[6]), registryAccess));
                        player.level().players().add(player);
                    }
                    entities.put(words[1], entity);
                } else {
                    System.out.println("Error: unknown line: " + line);
                }
            } catch (CommandSyntaxException | NumberFormatException e) {
                System.out.println((source == null ? "Error" : source + " error") + ": " + e.getMessage());
            }
        }
    }
}
