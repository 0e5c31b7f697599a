// Stand-in for Minecraft's ServerPlayer, with the connection its packets go to.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public final Connection connection = packet -> System.out.println(this + " received " + packet);

    public ServerPlayer(String name, ServerLevel level, Vec3 position) { super(name, level, position); }

    public interface Connection {
        void send(Object packet);
    }
}
