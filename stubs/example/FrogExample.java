// The example: does Forge's part in loading the mod on a client, on the stand-in in stubs/, then a
// user's part with one frog. Usage: FrogExample <variant> <name> <health> <maxHealth>
package example;

import com.mojang.datafixers.util.Either;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import org.tordania.bucket_of_frog.BucketofFrogMain;
import org.tordania.bucket_of_frog.ModComponents;

public final class FrogExample {
    private FrogExample() {}

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Tools & Utilities tab:");
        for (ItemStack entry : tab(CreativeModeTabs.TOOLS_AND_UTILITIES)) System.out.println("  " + describe(entry));

        ServerLevel level = new ServerLevel();
        Frog frog = frog(level, args[0], args[1], Float.parseFloat(args[2]), Float.parseFloat(args[3]));
        Player player = player(level, false, false, new ItemStack(Items.BUCKET));
        System.out.println("Capture: " + capture(player, frog) + ", frog removed: " + frog.isRemoved());
        ItemStack bucket = player.getItemInHand(InteractionHand.MAIN_HAND);
        System.out.println("  in hand: " + describe(bucket) + "\nTooltip:");
        for (String line : tooltip(bucket)) System.out.println("  " + line);

        System.out.println("Release on block 3 63 5, top: " + release(player, new BlockPos(3, 63, 5), Direction.UP));
        for (Entity entity : level.getAllEntities()) {
            Frog out = (Frog) entity;
            System.out.println("  frog: variant " + variant(out) + ", name " + (out.hasCustomName() ? out.getCustomName().getString() : "(none)")
                    + ", UUID " + out.getUUID() + ", at " + out.getX() + " " + out.getY() + " " + out.getZ());
        }
        System.out.println("  in hand: " + describe(player.getItemInHand(InteractionHand.MAIN_HAND)));
    }

    /** Forge's part up to common setup: constructs the mod and posts its registry events. */
    public static BusGroup construct() {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new BucketofFrogMain(context);
        EventBus<RegisterEvent> registerBus = RegisterEvent.getBus(context.getModBusGroup());
        registerBus.post(new RegisterEvent(Registries.DATA_COMPONENT_TYPE));
        registerBus.post(new RegisterEvent(Registries.ITEM));
        return context.getModBusGroup();
    }

    /** Common setup, then what Forge does on a client with the mod's client event subscribers. */
    @SuppressWarnings("unchecked")
    public static void setup(BusGroup modBusGroup) throws Exception {
        FMLCommonSetupEvent.getBus(modBusGroup).post(new FMLCommonSetupEvent());
        // The mod's classes are the class files beside its main class.
        File mainClass = new File(BucketofFrogMain.class.getResource("BucketofFrogMain.class").toURI());
        // Annotated client subscribers are attached here, after common setup, whereas Forge
        // attaches them when the mod is constructed; and only class files directly beside the main
        // class are looked at, while Forge scans every class in the mod file.
        for (String file : mainClass.getParentFile().list()) {
            Class<?> type = Class.forName(BucketofFrogMain.class.getPackageName() + "." + file.replace(".class", ""));
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(BucketofFrogMain.MODID)
                    || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            for (Method method : type.getDeclaredMethods()) {
                if (!Modifier.isStatic(method.getModifiers()) || !method.isAnnotationPresent(SubscribeEvent.class)) continue;
                EventBus<Object> bus = (EventBus<Object>) method.getParameterTypes()[0].getField("BUS").get(null);
                bus.addListener(event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    public static void load() throws Exception {
        setup(construct());
    }

    /** Builds a tab from a few vanilla entries and gives its stacks in order. */
    public static List<ItemStack> tab(ResourceKey<CreativeModeTab> tabKey) {
        var entries = new BuildCreativeModeTabContentsEvent.Entries();
        // Each tab, whatever its key, starts with the same four vanilla buckets, while the game's
        // tabs hold many more items; CreativeTabTest counts on this for Combat.
        for (Item item : List.of(Items.BUCKET, Items.WATER_BUCKET, Items.TADPOLE_BUCKET, Items.LAVA_BUCKET)) {
            entries.stacks.add(new ItemStack(item));
        }
        BuildCreativeModeTabContentsEvent.BUS.post(new BuildCreativeModeTabContentsEvent(tabKey, entries));
        return entries.stacks;
    }

    /** Puts a frog of that variant, name (empty: none) and health in the level. */
    public static Frog frog(Level level, String variant, String name, float health, float maxHealth) {
        Frog frog = new Frog(EntityType.FROG, level);
        frog.setVariant(level.registryAccess().lookupOrThrow(Registries.FROG_VARIANT)
                .getOrThrow(ResourceKey.create(Registries.FROG_VARIANT, Identifier.withDefaultNamespace(variant))));
        if (!name.isEmpty()) frog.setCustomName(Component.literal(name));
        frog.setMaxHealth(maxHealth);
        frog.setHealth(health);
        level.addFreshEntity(frog);
        return frog;
    }

    /** A player of that game mode, holding the stack in the main hand. */
    public static Player player(Level level, boolean creative, boolean spectator, ItemStack held) {
        Player player = new Player(level, creative, spectator);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return player;
    }

    /** The player uses the main hand on the entity; gives the result the listeners set. */
    public static InteractionResult capture(Player player, Entity target) {
        // Only the Forge event is posted; the game goes on to the entity's own handling when the
        // event is not cancelled.
        var event = new PlayerInteractEvent.EntityInteractSpecific(player, InteractionHand.MAIN_HAND, target);
        PlayerInteractEvent.EntityInteractSpecific.BUS.post(event);
        return event.getCancellationResult();
    }

    /** The stack's tooltip lines, beginning with its item's name. */
    public static List<String> tooltip(ItemStack stack) {
        List<Either<FormattedText, TooltipComponent>> lines = new ArrayList<>();
        // The first line is the item's string form, which the tests expect to be its id, not the
        // translated name the game shows.
        lines.add(Either.left(Component.literal(String.valueOf(stack.getItem()))));
        RenderTooltipEvent.GatherComponents.BUS.post(new RenderTooltipEvent.GatherComponents(stack, lines));
        return lines.stream().map(line -> line.left().orElseThrow().getString()).toList();
    }

    /** The player uses the item in the main hand on a face of the block. */
    public static InteractionResult release(Player player, BlockPos pos, Direction face) {
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        return held.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, held, pos, face));
    }

    public static String variant(Frog frog) {
        return frog.getVariant().unwrapKey().map(key -> key.identifier().getPath()).orElse("(no key)");
    }

    private static String describe(ItemStack stack) {
        String out = stack.isEmpty() ? "(empty)" : stack.getItem().toString();
        String[] labels = {"variant", "uuid", "name", "health", "max_health"};
        DataComponentType<?>[] types = {ModComponents.FROG_VARIANT, ModComponents.FROG_UUID,
                ModComponents.FROG_CUSTOM_NAME, ModComponents.FROG_HEALTH, ModComponents.FROG_MAX_HEALTH};
        for (int i = 0; i < types.length; i++) {
            if (stack.has(types[i])) out += " " + labels[i] + "=" + stack.get(types[i]);
        }
        return out;
    }
}
