// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private String name;
    private ServerLevel level;
    private Vec3 position;

    public void place(String name, ServerLevel level, Vec3 position) {
        this.name = name;
        this.level = level;
        this.position = position;
    }

    public ServerLevel level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    /**
     * Gives just the name; Minecraft's toString adds type, level and position.
     */
    public String toString() { return name; }
}
