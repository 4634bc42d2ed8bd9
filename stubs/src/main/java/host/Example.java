// The example: plays the game client, starts the mod from fabric.mod.json, tries each feature once by id and prints what came back.
package host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.StringReader;
import com.prilevex.Prilevex;
import com.prilevex.content.blocks.block.Slab;
import com.prilevex.content.blocks.tileentity.enchantment.ModdedEnchantingTableTileEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

public class Example {
    private static final String MOD = "prilevex:";

    public static void main(String[] args) throws Exception {
        Host.start();
        int blocks = 0;
        for (Block ignored : BuiltInRegistries.f_256975_) {
            blocks++;
        }
        System.out.println("Started: " + blocks + " blocks registered");

        Level level = new Level(true);
        Player facingNorth = new Player(level, new BlockPos(0, 1, 5), 180);
        Player facingEast = new Player(level, new BlockPos(-5, 1, 0), 270);
        Block ground = new Block(BlockBehaviour.Properties.m_284310_());
        for (int x = -2; x <= 14; x++) {
            level.m_7731_(new BlockPos(x, 0, 0), ground.m_49966_(), 3);
        }

        System.out.println("\n-- Place and use toggles --");
        BlockState toggle = Host.place(level, facingNorth, MOD + "horizontal_directional_toggle_4", new BlockPos(0, 0, 0), Direction.UP);
        System.out.println("on ground, player facing north: " + toggle);
        BlockPos water = new BlockPos(2, 1, 0);
        level.m_7731_(water, Blocks.f_49990_.m_49966_(), 3);
        System.out.println("into water, player facing east: "
                + Host.place(level, facingEast, MOD + "horizontal_directional_waterlogged_toggle_2", water.m_7495_(), Direction.UP));
        BlockPos pos = new BlockPos(0, 1, 0);
        BlockHitResult hit = new BlockHitResult(new Vec3(0, 1, 0), Direction.UP, pos, false);
        System.out.println("used by a builder: " + toggle.m_60734_().m_6227_(toggle, level, pos, facingNorth, InteractionHand.MAIN_HAND, hit)
                + " -> " + level.m_8055_(pos));
        Player visitor = new Player(level, new BlockPos(0, 1, 5), 180);
        visitor.m_150110_().f_35938_ = false;
        BlockState used = level.m_8055_(pos);
        System.out.println("used by a player who may not build: " + used.m_60734_().m_6227_(used, level, pos, visitor, InteractionHand.MAIN_HAND, hit)
                + " -> " + level.m_8055_(pos));

        System.out.println("\n-- OffsetY placement and collision --");
        String offsetToggle = MOD + "horizontal_directional_toggle_4_offset_y";
        level.m_7731_(new BlockPos(4, 1, 0), new SlabBlock(BlockBehaviour.Properties.m_284310_()).m_49966_()
                .m_61124_(BlockStateProperties.f_61397_, SlabType.BOTTOM), 3);
        level.m_7731_(new BlockPos(6, 1, 0), new SnowLayerBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
        level.m_7731_(new BlockPos(8, 1, 0), Host.block(MOD + "vertical_slab").m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST), 3);
        printOffset(level, facingNorth, offsetToggle, "on a bottom slab", new BlockPos(4, 1, 0), Direction.UP);
        printOffset(level, facingNorth, offsetToggle, "on snow", new BlockPos(6, 1, 0), Direction.UP);
        printOffset(level, facingNorth, offsetToggle, "against a vertical slab facing the clicked side", new BlockPos(8, 1, 0), Direction.EAST);
        printOffset(level, facingNorth, offsetToggle, "on plain ground", new BlockPos(12, 0, 0), Direction.UP);

        System.out.println("\n-- Mirror the corner toggle --");
        BlockState corner = Host.place(level, facingNorth, MOD + "horizontal_directional_toggle_5_corner", new BlockPos(14, 0, 0), Direction.UP);
        for (Mirror mirror : Mirror.values()) {
            System.out.println(mirror + ": " + corner.m_61143_(BlockStateProperties.f_61374_) + " -> "
                    + corner.m_60734_().m_6943_(corner, mirror).m_61143_(BlockStateProperties.f_61374_));
        }

        drawOffsetModels();
        enchantingTable();
        animalParticle();
        tooltips();
    }

    private static void printOffset(Level level, Player player, String id, String where, BlockPos hit, Direction face) {
        BlockState state = Host.place(level, player, id, hit, face);
        BlockPos placed = hit.m_121945_(face);
        System.out.println(where + ": " + state + ", collision " + state.m_60734_().m_5939_(state, level, placed, CollisionContext.m_82749_()));
    }

    private static void drawOffsetModels() {
        System.out.println("\n-- Offset models --");
        Map<BlockState, BakedModel> models = Host.loadModels();
        Level level = new Level(true);
        BlockState offsetToggle = Host.block(MOD + "horizontal_directional_toggle_4_offset_y").m_49966_();
        BlockState bottomSlab = Host.block(MOD + "slab").m_49966_().m_61124_(Slab.TYPE_UPDOWN, Half.BOTTOM);
        level.m_7731_(new BlockPos(0, 0, 0), bottomSlab.m_61124_(Slab.LAYERS, 4), 3);
        level.m_7731_(new BlockPos(0, 1, 0), offsetToggle, 3);
        level.m_7731_(new BlockPos(2, 0, 0), new SnowLayerBlock(BlockBehaviour.Properties.m_284310_()).m_49966_().m_61124_(BlockStateProperties.f_61417_, 2), 3);
        level.m_7731_(new BlockPos(2, 1, 0), offsetToggle, 3);
        level.m_7731_(new BlockPos(3, 1, 4), Host.block(MOD + "vertical_slab").m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST), 3);
        level.m_7731_(new BlockPos(4, 1, 4), offsetToggle.m_61124_(BlockStateProperties.f_61374_, Direction.EAST), 3);
        level.m_7731_(new BlockPos(6, 0, 0), bottomSlab, 3);
        level.m_7731_(new BlockPos(6, 1, 0), Host.block(MOD + "horizontal_directional_toggle_4").m_49966_(), 3);
        level.m_7731_(new BlockPos(8, 0, 0), bottomSlab.m_61124_(Slab.LAYERS, 4), 3);
        level.m_7731_(new BlockPos(8, 1, 0), Host.block(MOD + "lichen_moss").m_49966_(), 3);
        String[] names = {"offset toggle on a bottom slab of 4 layers", "offset toggle on snow of 2 layers",
                "offset toggle in front of a vertical slab facing east", "plain toggle on a bottom slab", "lichen moss with DOWN above a bottom slab"};
        BlockPos[] drawn = {new BlockPos(0, 1, 0), new BlockPos(2, 1, 0), new BlockPos(4, 1, 4), new BlockPos(6, 1, 0), new BlockPos(8, 1, 0)};
        for (int i = 0; i < drawn.length; i++) {
            System.out.println(names[i] + " (" + models.get(level.m_8055_(drawn[i])).getClass().getSimpleName() + "): quads moved by "
                    + Arrays.toString(Host.draw(models, level, drawn[i])));
        }
    }

    @SuppressWarnings("unchecked")
    private static void enchantingTable() {
        System.out.println("\n-- Enchanting table --");
        Level level = new Level(true);
        BlockPos pos = new BlockPos(0, 0, 0);
        BlockState state = Host.block(MOD + "modded_enchanting_table").m_49966_();
        level.m_7731_(pos, state, 3);
        ModdedEnchantingTableTileEntity table = (ModdedEnchantingTableTileEntity) level.m_7702_(pos);
        List<ModelPart> parts = new ArrayList<>();
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context() {
            @Override
            public ModelPart m_173582_(ModelLayerLocation layer) {
                ModelPart part = super.m_173582_(layer);
                parts.add(part);
                return part;
            }
        };
        var renderer = (BlockEntityRenderer<ModdedEnchantingTableTileEntity>) BlockEntityRenderers.m_173598_(context).get(Prilevex.ENCHANTING_TABLE);
        Player player = new Player(level, new BlockPos(2, 0, 0), 90);
        level.m_6907_().add(player);
        for (int distance : new int[]{2, 6}) {
            player.m_6034_(distance + 0.5D, 0, 0.5D);
            BlockEntityTicker<ModdedEnchantingTableTileEntity> ticker = ((EntityBlock) state.m_60734_()).m_142354_(level, state, Prilevex.ENCHANTING_TABLE);
            // Ten ticks run back to back here, where the game calls a block entity ticker once per
            // game tick.
            for (int i = 0; i < 10; i++) {
                ticker.m_155252_(level, pos, state, table);
            }
            // Rendered with a buffer source that gives null for every render type and with light
            // and overlay 0, where the game supplies real buffers and packed light.
            renderer.m_6922_(table, 0.5F, new PoseStack(), type -> null, 0, 0);
            ModelPart book = parts.get(0);
            System.out.printf("player %d blocks away, 10 ticks: open %.2f, rot %.2f; book time %.1f, pages %.2f/%.2f, open %.2f, pose%n%s",
                    distance, table.open, table.rot, book.time, book.rightPageFlip, book.leftPageFlip, book.open, book.pose);
        }
    }

    @SuppressWarnings("unchecked")
    private static void animalParticle() throws Exception {
        System.out.println("\n-- Animal particle --");
        StringReader command = new StringReader("prilevex:animal");
        ParticleType<ParticleOptions> type = (ParticleType<ParticleOptions>) BuiltInRegistries.f_257034_.m_7745_(new ResourceLocation(command.getString()));
        ParticleOptions fromCommand = type.m_123743_().m_5739_(type, command);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        fromCommand.m_7711_(buffer);
        ParticleOptions fromNetwork = type.m_123743_().m_6507_(type, buffer);
        System.out.println("command read: " + BuiltInRegistries.f_257034_.m_7981_(fromCommand.m_6012_()));
        System.out.println("network read: " + BuiltInRegistries.f_257034_.m_7981_(fromNetwork.m_6012_()));
        System.out.println("written as: " + fromCommand.m_5942_());
    }

    private static void tooltips() {
        System.out.println("\n-- Item tooltips --");
        for (String id : new String[]{"horizontal_directional_toggle_4", "horizontal_directional_waterlogged_toggle_2", "vertical_slab"}) {
            var item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(MOD + id));
            List<Component> lines = new ArrayList<>();
            // Null is passed for both the level and the tooltip flag; the game passes a tooltip
            // flag here.
            item.m_7373_(new ItemStack(item), null, lines, null);
            System.out.println(id + ": " + lines.stream().map(Component::getString).toList());
        }
    }
}
