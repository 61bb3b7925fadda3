/*
 * Each press of the registered key checks that the player is looking at a villager, turns its
 * profession into a name, maps that name to a workstation block and searches nearby blocks for the
 * closest match, then reports the result in a message. The key is polled at the end of every
 * client tick; handleToggle runs the lookup, getWorkstationBlock supplies the target block and
 * findNearestBlock does the search with the radius from the shared config.
 */
package com.example.villagerworkstation;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1646;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3852;
import net.minecraft.class_3966;
import net.minecraft.class_6880;

public class VillagerWorkstationClient implements ClientModInitializer {

    /**
     * Key category identified by the mod id and main, under which the toggle key is grouped.
     */
    private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(
            class_2960.method_60655(VillagerWorkstationMod.MOD_ID, "main")
    );

    public static final class_304 TOGGLE_KEY = new class_304(
            "key.villager-workstation-mod.toggle",
            class_3675.class_307.field_1668,
            71, // G key
            CATEGORY
    );

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(TOGGLE_KEY);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops so that every press queued since the last tick triggers its own lookup.
            while (TOGGLE_KEY.method_1436()) {
                handleToggle(client);
            }
        });
    }

    private void handleToggle(class_310 client) {
        // Both the player and the world are needed below, so nothing happens until both are
        // loaded.
        if (client.field_1724 == null || client.field_1687 == null) return;

        ModConfig cfg = VillagerWorkstationMod.CONFIG;

        // Shows the prompt unless the target exists, is an entity hit and that entity is a
        // villager; entityHit and villager are bound only when every check passes.
        if (client.field_1765 == null ||
                client.field_1765.method_17783() != class_239.class_240.field_1331
                || !(client.field_1765 instanceof class_3966 entityHit)
                || !(entityHit.method_17782() instanceof class_1646 villager)) {
            client.field_1724.method_7353(
                    class_2561.method_43470("§e[VillagerLink] §f" + cfg.getMessage("look_at_villager")),
                    true
            );
            return;
        }

        class_6880<class_3852> profEntry =
                villager.method_7231().comp_3521();
        // Reduces the profession entry's key to a name string, or unknown when there is no key;
        // the string must match a case in getWorkstationBlock for a search to happen.
        String profession = profEntry.method_40230()
                .map(k -> k.method_29177().method_12832())
                .orElse("unknown");

        class_2248 workstationBlock = getWorkstationBlock(profession);

        // A profession without a block skips the scan and ends in the no_workstation message, just
        // as when no matching block is in range.
        class_2338 workstationPos = workstationBlock != null
                ? findNearestBlock(client, villager.method_24515(), workstationBlock, cfg.searchRadius)
                : null;

        if (workstationPos != null) {
            client.field_1724.method_7353(
                    class_2561.method_43470("§a[VillagerLink] §f" +
                            cfg.getMessage("found", profession, workstationPos.method_23854())),
                    true
            );
        } else {
            client.field_1724.method_7353(
                    class_2561.method_43470("§a[VillagerLink] §f" +
                            cfg.getMessage("no_workstation", profession)),
                    true
            );
        }
    }

    /**
     * Scans 2*radius+1 blocks along each horizontal axis and 9 layers from 4 below to 4 above
     * center, e.g. 33 x 9 x 33 = 9801 positions at radius 16; the strict comparison keeps the
     * first of equally distant matches, and null means none was found.
     */
    private class_2338 findNearestBlock(class_310 client, class_2338 center, class_2248 target, int radius) {
        class_2338 closest = null;
        double closestDist = Double.MAX_VALUE;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    class_2338 pos = center.method_10069(dx, dy, dz);
                    if (client.field_1687.method_8320(pos).method_27852(target)) {
                        double dist = pos.method_10262(center);
                        if (dist < closestDist) {
                            closestDist = dist;
                            closest = pos;
                        }
                    }
                }
            }
        }
        return closest;
    }

    private class_2248 getWorkstationBlock(String profession) {
        return switch (profession) {
            case "armorer" -> class_2246.field_16333;
            case "butcher" -> class_2246.field_16334;
            case "cartographer" -> class_2246.field_16336;
            case "cleric" -> class_2246.field_10333;
            case "farmer" -> class_2246.field_17563;
            case "fisherman" -> class_2246.field_16328;
            case "fletcher" -> class_2246.field_16331;
            case "leatherworker" -> class_2246.field_10593;
            case "librarian" -> class_2246.field_16330;
            case "mason" -> class_2246.field_16335;
            case "shepherd" -> class_2246.field_10083;
            case "toolsmith" -> class_2246.field_16329;
            case "weaponsmith" -> class_2246.field_16337;
            default -> null;
        };
    }
}
