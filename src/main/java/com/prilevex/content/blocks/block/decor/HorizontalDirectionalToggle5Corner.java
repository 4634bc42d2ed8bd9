/*
 * Corner variant of the five-step toggle block that changes only mirroring. It swaps DIRECTION in
 * fixed pairs chosen per mirror axis and leaves toggling and placement to the parent.
 */
package com.prilevex.content.blocks.block.decor;

import com.prilevex.core.asset.annotation.ItemDescription;
import com.prilevex.core.block.base.HorizontalDirectionalShape;
import com.prilevex.core.block.builder.Props;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.state.BlockState;

@ItemDescription(description = "toggle_5")
public class HorizontalDirectionalToggle5Corner extends HorizontalDirectionalToggle5{
    public HorizontalDirectionalToggle5Corner(Props props) {
        super(props);
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // FRONT_BACK pairs NORTH with EAST and SOUTH with WEST; LEFT_RIGHT pairs NORTH with WEST
        // and EAST with SOUTH. Each mapping undoes itself, so mirroring twice on the same axis
        // restores the start, for example NORTH to EAST and back to NORTH.
        switch (mirrorIn) {
            case FRONT_BACK:
                // Direction is read and written through HorizontalDirectionalShape.DIRECTION, so
                // this block's state must carry that property or the lookup throws.
                switch (state.m_61143_(HorizontalDirectionalShape.DIRECTION)) {
                    case NORTH:
                        return state.m_61124_(HorizontalDirectionalShape.DIRECTION, Direction.EAST);
                    case EAST:
                        return state.m_61124_(HorizontalDirectionalShape.DIRECTION, Direction.NORTH);
                    case SOUTH:
                        return state.m_61124_(HorizontalDirectionalShape.DIRECTION, Direction.WEST);
                    case WEST:
                        return state.m_61124_(HorizontalDirectionalShape.DIRECTION, Direction.SOUTH);
                    default:
                        // A value outside the four horizontal directions falls back to the
                        // parent's mirroring.
                        return super.m_6943_(state, mirrorIn);
                }
            case LEFT_RIGHT:
                switch (state.m_61143_(HorizontalDirectionalShape.DIRECTION)) {
                    case NORTH:
                        return state.m_61124_(HorizontalDirectionalShape.DIRECTION, Direction.WEST);
                    case EAST:
                        return state.m_61124_(HorizontalDirectionalShape.DIRECTION, Direction.SOUTH);
                    case SOUTH:
                        return state.m_61124_(HorizontalDirectionalShape.DIRECTION, Direction.EAST);
                    case WEST:
                        return state.m_61124_(HorizontalDirectionalShape.DIRECTION, Direction.NORTH);
                    default:
                        return super.m_6943_(state, mirrorIn);
                }
            default:
                // Any other mirror, such as NONE, goes to the parent unchanged.
                return super.m_6943_(state, mirrorIn);
        }
    }
}
