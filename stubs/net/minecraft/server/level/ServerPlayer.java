// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Prints packets instead of sending them.
     */
    public final Connection connection = packet -> System.out.println(this + " received " + packet);

    public interface Connection {
        void send(Object packet);
    }
}
