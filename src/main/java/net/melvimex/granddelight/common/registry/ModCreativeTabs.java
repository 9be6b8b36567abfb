/*
 * Registers two creative tabs through a LazyRegistrar and fills them from ModItems lists. The main
 * tab sorts CREATIVE_TAB_ITEMS into three groups with the two private predicates, keeping
 * first-insertion order in a LinkedHashSet; the storage tab emits STORAGE_TAB_ITEMS unsorted.
 */
package net.melvimex.granddelight.common.registry;

import io.github.fabricators_of_create.porting_lib.util.LazyRegistrar;
import io.github.fabricators_of_create.porting_lib.util.RegistryObject;

import java.util.LinkedHashSet;

import net.melvimex.granddelight.common.block.FeastBlock;
import net.melvimex.granddelight.common.tag.ModTags;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2261;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class ModCreativeTabs {

    public static final LazyRegistrar<class_1761> CREATIVE_TABS = LazyRegistrar.create(class_7924.field_44688, "grand-delight");

    /**
     * Checks short-circuit in order: the stack's method_19267, a FeastBlock block item, then the
     * MEALS, DRINKS or FEASTS tags.
     */
    private static boolean isFoodOrDish(RegistryObject<class_1792> entry) {
        class_1792 item = entry.get();
        if (new class_1799(item).method_19267()) return true;
        if (item instanceof class_1747 blockItem) {
            if (blockItem.method_7711() instanceof FeastBlock) return true;
        }
        return item.method_40131().method_40220(ModTags.MEALS) || item.method_40131().method_40220(ModTags.DRINKS) || item.method_40131().method_40220(ModTags.FEASTS);
    }

    /**
     * Non-block items always give false.
     */
    private static boolean isSeedOrPlant(RegistryObject<class_1792> entry) {
        class_1792 item = entry.get();
        if (item instanceof class_1747 blockItem) {
            return blockItem.method_7711() instanceof class_2261;
        }
        return false;
    }

    /**
     * Icon and contents are lambdas, so the STOVE lookup and sorting run when the tab asks, not at
     * field initialisation.
     */
    public static final RegistryObject<class_1761> TAB_GRAND_DELIGHT = CREATIVE_TABS.register("grand-delight", () -> FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.GrandDelight"))
            .method_47320(() -> new class_1799(ModBlocks.STOVE.get()))
            .method_47317((parameters, output) -> {
                // Food and dishes first, then seeds and plants, then everything else
                LinkedHashSet<RegistryObject<class_1792>> shown = new LinkedHashSet<>();

                ModItems.CREATIVE_TAB_ITEMS.stream()
                    .filter(ModCreativeTabs::isFoodOrDish)
                    .forEach(shown::add);

                // An entry passing both predicates stays in the first group because the set
                // already holds it.
                ModItems.CREATIVE_TAB_ITEMS.stream()
                    .filter(ModCreativeTabs::isSeedOrPlant)
                    .filter(entry -> !shown.contains(entry))
                    .forEach(shown::add);

                // Together the three passes add every list entry exactly once.
                ModItems.CREATIVE_TAB_ITEMS.stream()
                    .filter(entry -> !shown.contains(entry))
                    .forEach(shown::add);

                // Emission waits for all passes, so list [A plant, B food, C other] emits B, A, C.
                shown.forEach(entry -> output.method_45421(entry.get()));
            })
            .method_47324()
    );

    /**
     * No sorting here: entries appear in list order.
     */
    public static final RegistryObject<class_1761> TAB_STORAGE_DELIGHT = CREATIVE_TABS.register("storage_delight", () -> FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.GrandDelightStorage"))
            .method_47320(() -> new class_1799(ModBlocks.OAK_CABINET_WITH_GLASS_DOORS.get()))
            .method_47317((parameters, output) -> ModItems.STORAGE_TAB_ITEMS.forEach(entry -> output.method_45421(entry.get())))
            .method_47324());

}
