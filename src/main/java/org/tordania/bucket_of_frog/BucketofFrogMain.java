/*
 * Mod entry point: the constructor registers items and data components on the mod bus group and
 * waits for common setup to attach the frog-catching listener.
 */
package org.tordania.bucket_of_frog;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BucketofFrogMain.MODID)
public class BucketofFrogMain {
    public static final String MODID = "bucket_of_frog";

    public BucketofFrogMain(FMLJavaModLoadingContext context) {
        BusGroup modBusGroup = context.getModBusGroup();

        ModItems.register(modBusGroup);
        ModComponents.register(modBusGroup);

        // Common setup runs after registries are filled, so the interaction listener only goes
        // live once the bucket items and components exist.
        FMLCommonSetupEvent.getBus(modBusGroup).addListener(BucketofFrogMain::commonSetup);
    }

    private static void commonSetup(FMLCommonSetupEvent event) {
        FrogBucketCollector.register();
    }
}
