// Stand-in for Fabric API's CommandRegistrationCallback, with its Event.
package net.fabricmc.fabric.api.command.v2;

import java.util.*;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.*;
import net.minecraft.core.RegistryAccess;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>();

    void register(CommandDispatcher<CommandSourceStack> dispatcher, RegistryAccess registryAccess, Commands.CommandSelection environment);

    final class Event<T> {
        public final List<T> listeners = new ArrayList<>();

        public void register(T listener) { listeners.add(listener); }
    }
}
