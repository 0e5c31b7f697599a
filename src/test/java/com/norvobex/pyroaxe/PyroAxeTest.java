// The jobs through the stand-in start, then the rules they rest on.
package com.norvobex.pyroaxe;

import static com.norvobex.pyroaxe.PyroAxeItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.fabricmc.loader.Launcher;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.Test;

class PyroAxeTest {
    // After an op, players 64 and 65 blocks off, one in another level and a mob join.
    static String start(String lines) throws Exception {
        // Saves the real output stream so it can be put back after the run, because the server's
        // printing goes to a capture buffer meanwhile.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each join line gives a name, level, x, y, z and permission level, so op and other get 4
        // while near and far get 0; a spawn line gives only a name, level and position.
        System.setIn(new ByteArrayInputStream(("join op w 0 0 0 4\njoin near w 64 0 0 0\njoin far w 0 0 65 0\njoin other x 0 0 0 4\nspawn mob w 3 0 0\n" + lines).getBytes()));
        System.setOut(new PrintStream(printed));
        // Launcher loads the mod only once per JVM, and each call then starts a fresh server that
        // reads lines until input ends.
        Launcher.main(new String[0]);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    void opGetsTheNetheriteAxeOrTheLegacyDiamondOneAndLightningReaches64Blocks() throws Exception {
        // Covers the plain, legacy and new forms of the command.
        String printed = start("op /pyroaxe\nop /pyroaxe legacy\nop /pyroaxe new\n");
        // Each bar-separated fragment must appear somewhere in the output, in any order; near, 64
        // blocks off, must receive the lightning bolt packet.
        for (String part : ("slot 0: minecraft:netherite_axe {custom_name=Component[text=Pyro Axe, colour=DARK_RED]|text=I come from the iron hills., colour=DARK_RED"
                + "|norvobex_pyroaxe=true|damage, amount=8.0, operation=ADD_VALUE], slot=MAINHAND|speed, amount=9.0, operation=ADD_VALUE], slot=MAINHAND"
                + "|{minecraft:sharpness=5, minecraft:fire_aspect=2}|near received|lightning_bolt|\nop: Given Pyro Axe.|slot 1: minecraft:diamond_axe {|slot 2: minecraft:netherite_axe {").split("\\|")) {
            assertTrue(printed.contains(part), part);
        }
        // (?s) lets .* span lines; far is 65 blocks off and other is in level x, so neither may
        // receive a packet.
        assertFalse(printed.matches("(?s).*(far|other) received.*"));
    }

    @Test
    void consoleAndNonOpGetNothing() throws Exception {
        // The console has no player, and near lacks permission, so the command node is hidden and
        // reads as unknown; the exact match also proves that join and spawn lines print nothing.
        assertEquals("Console error: A player is required to run this command here\nnear error: Unknown command: pyroaxe\n", start("/pyroaxe\nnear /pyroaxe\n"));
    }

    @Test
    void fullInventoryDropsTheAxeAtTheFeet() throws Exception {
        // Inventories hold 36 slots, so 36 gives fill slots 0 to 35 and the 37th axe is dropped at
        // op's feet, 0,0,0.
        assertTrue(start("op /pyroaxe\n".repeat(37)).matches("(?s).*slot 35: .*\nop dropped minecraft:netherite_axe \\{.*} at Vec3\\[x=0.0, y=0.0, z=0.0]\n.*"));
    }

    @Test
    void axeHitsOnAMobAndOnAPlayerAreTripledOnceWithThreeSoundsBareHitsUntouched() throws Exception {
        // Bare hand: 1 damage, so 20 drops to 19. With the axe: 1 + 8 = 9, tripled to 27, health
        // clamped at 0, then three sounds at the target that op hears.
        assertTrue(start("op attack mob\nop /pyroaxe\nop attack mob\nop attack near\n").matches("mob took 1.0 damage from op, health left 19.0\n(?s).*\nmob took 27.0 "
                + "damage from op, health left 0.0\nop heard minecraft:block.anvil.land at Vec3\\[x=3.0, y=0.0, z=0.0], pitch 0.0\nop heard minecraft:block.anvil.break "
                + "at .*, pitch 0.0\nop heard minecraft:entity.zombie.break_wooden_door at .*, pitch 1.0\nnear took 27.0 damage from op, health left 0.0\nnear heard .*"));
    }

    @Test
    void isPyroAxeNeedsTheMarkerOnAnAxeBase() {
        // A stick given the legacy axe's marker data must still fail, as must a netherite axe that
        // lacks the marker.
        ItemStack legacy = createLegacy(new RegistryAccess());
        ItemStack stick = new ItemStack(new Item("minecraft:stick"));
        stick.set(DataComponents.CUSTOM_DATA, legacy.get(DataComponents.CUSTOM_DATA));
        assertTrue(isPyroAxe(legacy) && isPyroAxe(createNew(new RegistryAccess())));
        assertFalse(isPyroAxe(null) || isPyroAxe(ItemStack.EMPTY) || isPyroAxe(stick) || isPyroAxe(new ItemStack(Items.NETHERITE_AXE)));
    }
}
