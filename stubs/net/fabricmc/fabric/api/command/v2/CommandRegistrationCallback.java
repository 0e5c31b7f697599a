// Fabric API stand-in, with its Event: the list of listeners.
package net.fabricmc.fabric.api.command.v2;

import java.util.ArrayList;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.*;
import net.minecraft.core.RegistryAccess;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>();

    void register(CommandDispatcher<CommandSourceStack> dispatcher, RegistryAccess registryAccess, Commands.CommandSelection environment);

    /**
     * A plain list; Fabric's Event dispatches via invoker().
     */
    final class Event<T> extends ArrayList<T> {
        public void register(T listener) { add(listener); }
    }
}
