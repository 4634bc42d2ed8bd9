// Stand-in for the game client that loads the mod: runs its entrypoints, places and draws blocks as the game would.
package host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public final class Host {
    private static boolean started;

    // Reads fabric.mod.json and runs the entrypoints it names, main ones first, once.
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Entries are read only as class-name strings; Fabric Loader also accepts entry objects
        // with an adapter and a value, which getAsString cannot read.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    // Places the item of block id as the player does by clicking the given face of the block at hit.
    public static BlockState place(Level level, Player player, String id, BlockPos hit, Direction face) {
        BlockItem item = (BlockItem) BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
        BlockPlaceContext context = new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, new ItemStack(item),
                new BlockHitResult(new Vec3(hit.m_123341_(), hit.m_123342_(), hit.m_123343_()), face, hit, false));
        // The state from m_5573_ goes into the level unchecked, whereas the game's BlockItem
        // placement also rejects a null state and one that cannot be placed there.
        BlockState state = item.m_40614_().m_5573_(context);
        level.m_7731_(context.m_8083_(), state, 3);
        return state;
    }

    public static Block block(String id) {
        return BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(id));
    }

    // Model loading: every state of every registered block gets a unit cube, which the plugins'
    // OnLoad listeners may replace, and what they return is baked.
    public static Map<BlockState, BakedModel> loadModels() {
        Event<ModelModifier.OnLoad> onLoad = new Event<>(listeners -> (model, context) -> {
            for (ModelModifier.OnLoad listener : listeners) {
                model = listener.modifyModelOnLoad(model, context);
            }
            return model;
        });
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(() -> onLoad));
        Map<BlockState, BakedModel> models = new HashMap<>();
        for (Block block : BuiltInRegistries.f_256975_) {
            for (BlockState state : block.m_49965_().m_61056_()) {
                ModelResourceLocation id = new ModelResourceLocation(BuiltInRegistries.f_256975_.m_7981_(block), state.m_61148_().entrySet()
                        .stream().map(e -> e.getKey().m_61708_() + "=" + e.getValue()).collect(Collectors.joining(",")));
                // Every model is baked with a null baker, sprite getter and model state, where the
                // game passes real ones.
                models.put(state, onLoad.invoker().modifyModelOnLoad(new Cube(), () -> id).m_7611_(null, null, null, id));
            }
        }
        return models;
    }

    // Draws the block at pos through its model and returns how far its quads moved: the lowest x, y
    // and z of their vertices, which are 0 for an unmoved cube.
    public static float[] draw(Map<BlockState, BakedModel> models, Level level, BlockPos pos) {
        Quads context = new Quads();
        BlockState state = level.m_8055_(pos);
        models.get(state).emitBlockQuads(level, state, pos, RandomSource::m_216327_, context);
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        for (float[] quad : context.quads) {
            for (int i = 0; i < quad.length; i++) {
                min[i % 3] = Math.min(min[i % 3], quad[i]);
            }
        }
        return min;
    }

    // The base model of every block state: a unit cube, one quad a face.
    public static final class Cube implements UnbakedModel, BakedModel {
        @Override
        public Collection<ResourceLocation> m_7970_() {
            return List.of();
        }

        @Override
        public void m_5500_(Function<ResourceLocation, UnbakedModel> modelLoader) {
        }

        @Override
        public BakedModel m_7611_(ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState state, ResourceLocation location) {
            return this;
        }

        @Override
        public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
            if (side == null) {
                return List.of();
            }
            int axis = side.m_122434_().ordinal();
            float[] corner = {0, 0, 0};
            corner[axis] = side.m_122429_() + side.m_122430_() + side.m_122431_() > 0 ? 1 : 0;
            // Only x, y and z per vertex, 12 ints a quad, which is the layout Quads reads back;
            // the game's block vertex format takes 8 ints a vertex, 32 a quad.
            int[] vertices = new int[12];
            for (int i = 0; i < 4; i++) {
                corner[(axis + 1) % 3] = i == 1 || i == 2 ? 1 : 0;
                corner[(axis + 2) % 3] = i >= 2 ? 1 : 0;
                for (int c = 0; c < 3; c++) {
                    vertices[i * 3 + c] = Float.floatToRawIntBits(corner[c]);
                }
            }
            return List.of(new BakedQuad(vertices, -1, side, null, true));
        }
    }

    // Keeps each quad a model emits after the pushed transforms; a transform that returns false drops it.
    private static final class Quads implements RenderContext, RenderContext.BakedModelConsumer {
        private final List<float[]> quads = new ArrayList<>();
        private final Deque<QuadTransform> transforms = new ArrayDeque<>();

        @Override
        public void pushTransform(QuadTransform transform) {
            transforms.push(transform);
        }

        @Override
        public void popTransform() {
            transforms.pop();
        }

        @Override
        public BakedModelConsumer bakedModelConsumer() {
            return this;
        }

        @Override
        public void accept(BakedModel model) {
            accept(model, null);
        }

        @Override
        public void accept(BakedModel model, BlockState state) {
            List<Direction> sides = new ArrayList<>(Arrays.asList(Direction.values()));
            sides.add(null);
            RandomSource random = RandomSource.m_216327_();
            for (Direction side : sides) {
                for (BakedQuad baked : model.m_213637_(state, side, random)) {
                    int[] vertices = baked.m_111303_();
                    Quad quad = new Quad(new float[12]);
                    for (int i = 0; i < 12; i++) {
                        quad.xyz[i] = Float.intBitsToFloat(vertices[i]);
                    }
                    if (transforms.stream().allMatch(transform -> transform.transform(quad))) {
                        quads.add(quad.xyz);
                    }
                }
            }
        }
    }

    private record Quad(float[] xyz) implements MutableQuadView {
        @Override
        public MutableQuadView pos(int vertexIndex, float x, float y, float z) {
            xyz[vertexIndex * 3] = x;
            xyz[vertexIndex * 3 + 1] = y;
            xyz[vertexIndex * 3 + 2] = z;
            return this;
        }

        @Override
        public float x(int vertexIndex) {
            return xyz[vertexIndex * 3];
        }

        @Override
        public float y(int vertexIndex) {
            return xyz[vertexIndex * 3 + 1];
        }

        @Override
        public float z(int vertexIndex) {
            return xyz[vertexIndex * 3 + 2];
        }
    }
}
