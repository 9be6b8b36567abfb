/*
 * Declares an item type that acts as a KnifeItem, passing tier, damage, speed and properties
 * straight through.
 */
package net.melvimex.granddelight.common.item;

import net.minecraft.class_1792;
import net.minecraft.class_1832;

public class PeelerItem extends KnifeItem {
    public PeelerItem(class_1832 tier, float attackDamage, float attackSpeed, class_1792.class_1793 properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
