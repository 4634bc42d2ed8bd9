/*
 * Holds the book animation state for one table. bookAnimationTick runs once per client tick and
 * moves open, rot and flip toward targets set from the nearest player within 3 blocks. The fields
 * starting with o keep the previous tick's values, so a renderer can blend them with the partial
 * tick.
 */
package com.prilevex.content.blocks.tileentity.enchantment;

import com.prilevex.Prilevex;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Enchanting table entity whose book, on the client, opens toward a nearby player and turns its
 * pages like the vanilla table's.
 */
public class ModdedEnchantingTableTileEntity extends BlockEntity {
    private static final float PI = (float) Math.PI;

    public int time;
    public float flip;
    public float oFlip;
    public float open;
    public float oOpen;
    public float rot;
    public float oRot;
    private float flipTarget;
    private float flipSpeed;
    private float rotTarget;

    public ModdedEnchantingTableTileEntity(BlockPos pos, BlockState state) {
        super(Prilevex.ENCHANTING_TABLE, pos, state);
    }

    public static void bookAnimationTick(Level level, BlockPos pos, BlockState state, ModdedEnchantingTableTileEntity table) {
        // Copied before any change. EnchantingTableTest expects open 0.95 at partial tick 0.5,
        // halfway between 0.9 and 1.0.
        table.oOpen = table.open;
        table.oRot = table.rot;
        table.oFlip = table.flip;
        double x = pos.m_123341_() + 0.5D;
        double z = pos.m_123343_() + 0.5D;
        Player player = level.m_45924_(x, pos.m_123342_() + 0.5D, z, 3.0D, false);
        if (player != null) {
            // Face the player, open, and now and then aim at another page.
            table.rotTarget = (float) Mth.m_14136_(player.m_20189_() - z, player.m_20185_() - x);
            // Rising by 0.1 per tick, with the clamp below, gives full opening after ten ticks.
            table.open += 0.1F;
            RandomSource random = level.f_46441_;
            // While the book is less than half open, or on a 1 in 40 draw, a new page target is
            // picked. The loop repeats until the difference of the two draws is not 0.
            if (table.open < 0.5F || random.m_188503_(40) == 0) {
                float previous = table.flipTarget;
                while (table.flipTarget == previous) {
                    table.flipTarget += random.m_188503_(4) - random.m_188503_(4);
                }
            }
        } else {
            // With no player, the target drifts by 0.02 rad per tick and the book closes by 0.1
            // per tick.
            table.rotTarget += 0.02F;
            table.open -= 0.1F;
        }
        table.rot = wrap(table.rot);
        table.rotTarget = wrap(table.rotTarget);
        // Moves 40% of the shortest signed gap. For rot 3.0 and target -3.0 the gap is -6.0, which
        // wraps to 0.283, so rot becomes 3.113 instead of swinging back the long way.
        table.rot += wrap(table.rotTarget - table.rot) * 0.4F;
        table.open = Mth.m_14036_(table.open, 0.0F, 1.0F);
        table.time++;
        // For flipTarget 2 and flip 0 with no speed yet, the step clamps to 0.2, flipSpeed becomes
        // 0.18 and flip becomes 0.18.
        float flipStep = Mth.m_14036_((table.flipTarget - table.flip) * 0.4F, -0.2F, 0.2F);
        table.flipSpeed += (flipStep - table.flipSpeed) * 0.9F;
        table.flip += table.flipSpeed;
    }

    // Brings an angle into [-PI, PI).
    private static float wrap(float angle) {
        while (angle >= PI) {
            angle -= 2 * PI;
        }
        while (angle < -PI) {
            angle += 2 * PI;
        }
        return angle;
    }
}
