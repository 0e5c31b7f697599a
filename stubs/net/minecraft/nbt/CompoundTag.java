// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public record CompoundTag(Map<String, Object> values) {
    public CompoundTag() { this(new HashMap<>()); }
    /**
     * Copies only the map and shares nested values, while Minecraft's CompoundTag.copy also copies
     * each nested tag.
     */
    public CompoundTag copy() { return new CompoundTag(new HashMap<>(values)); }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public boolean getBooleanOr(String key, boolean defaultValue) { return values.get(key) instanceof Boolean value ? value : defaultValue; }
}
