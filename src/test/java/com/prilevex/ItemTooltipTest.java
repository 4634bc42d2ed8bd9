/*
 * Reads item tooltips through the registry, and checks every block class carrying ItemDescription
 * against the English language file.
 */
package com.prilevex;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilevex.core.asset.annotation.ItemDescription;

import host.Host;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemTooltipTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    /**
     * Looks the item up by id and collects the tooltip lines for a new stack, with no level and no
     * flag; the assertions expect the keys themselves as the strings.
     */
    static List<String> tooltip(String id) {
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void annotatedBlockItemsShowTheirDescriptionOthersNone() {
        // These ids follow Prilevex.register's snake_case naming of the class.
        assertEquals(List.of("tooltip.prilevex.toggle_4"), tooltip("prilevex:horizontal_directional_toggle_4"));
        assertEquals(List.of("tooltip.prilevex.toggle_3"), tooltip("prilevex:horizontal_directional_waterlogged_toggle_3_offset_y"));
        // VerticalSlab has no ItemDescription, so no line is added.
        assertEquals(List.of(), tooltip("prilevex:vertical_slab"));
    }

    @Test
    void everyDescriptionHasAnEnglishLine() throws Exception {
        JsonObject lang;
        try (var reader = new InputStreamReader(getClass().getResourceAsStream("/assets/prilevex/lang/en_us.json"), StandardCharsets.UTF_8)) {
            lang = JsonParser.parseReader(reader).getAsJsonObject();
        }
        int described = 0;
        // Walks every registered block, not only this mod's, and reads each runtime class's own
        // annotation.
        for (Block block : BuiltInRegistries.f_256975_) {
            ItemDescription description = block.getClass().getAnnotation(ItemDescription.class);
            if (description != null) {
                described++;
                // The key must exist and its text must not be blank; the description is used as
                // the failure message.
                assertFalse(lang.get("tooltip.prilevex." + description.description()).getAsString().isBlank(), description.description());
            }
        }
        // Pins the count to 17, the number of toggle classes in Prilevex.BLOCKS, so adding or
        // removing an annotation changes it.
        assertEquals(17, described);
    }
}
