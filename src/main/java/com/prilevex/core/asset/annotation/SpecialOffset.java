package com.prilevex.core.asset.annotation;

import com.prilevex.core.block.builder.SpecialOffsetType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a block whose models are wrapped at load so they shift onto the blocks around them.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SpecialOffset {
    SpecialOffsetType offsetType();
}
