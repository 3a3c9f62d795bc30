// Stand-in for Forge's mod loader (FML): not the real code; only what evmover calls.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.standin.JeiRuntime;
import net.minecraft.core.NonNullList;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import static net.minecraftforge.registries.ForgeRegistries.*;

// Does Forge's part of loading the mod found beside META-INF/mods.toml, and its data generation.
public class Launcher {
    public static final List<Path> ROOTS = new ArrayList<>();
    public static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    public static final List<Object> MODS = new ArrayList<>();
    public static final Map<CreativeModeTab, NonNullList<ItemStack>> TABS = new LinkedHashMap<>();
    public static final List<PreparableReloadListener> RELOAD_LISTENERS = new ArrayList<>();
    public static final List<JeiRuntime> JEI = new ArrayList<>();
    public static final List<Class<?>> CLASSES = new ArrayList<>();
    private static boolean constructed, loaded;

    // Forge's whole load as a client sees it: construct and register, set up, fill tabs, reload data, run JEI.
    public static synchronized void load() {
        construct();
        if (loaded) return;
        loaded = true;
        try {
            // Each biome gets an event built without its data, where Forge's BiomeLoadingEvent
            // carries the biome's name, climate and settings.
            for (Biome b : BIOMES.getValues()) MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent());
            postMod(new FMLCommonSetupEvent());
            postMod(new FMLClientSetupEvent());
            for (CreativeModeTab tab : CreativeModeTab.TABS) {
                NonNullList<ItemStack> list = NonNullList.m_122779_();
                tab.m_6151_(list);
                TABS.put(tab, list);
            }
            AddReloadListenerEvent reload = new AddReloadListenerEvent();
            MinecraftForge.EVENT_BUS.post(reload);
            for (PreparableReloadListener l : reload.getListeners()) { l.reload(resources()); RELOAD_LISTENERS.add(l); }
            for (Class<?> c : CLASSES) if (c.isAnnotationPresent(JeiPlugin.class)) JEI.add(JeiRuntime.run((IModPlugin) c.getDeclaredConstructor().newInstance()));
        } catch (ReflectiveOperationException e) { throw new IllegalStateException("Launcher: loading the mod failed", e); }
    }

    // The part data generation also runs: find the mod's classes, construct the mod, subscribe, fire registration.
    private static synchronized void construct() {
        if (constructed) return;
        constructed = true;
        try {
            for (URL u : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                String s = u.toString();
                // A jar's root is the jar's own file system; otherwise it is the folder holding
                // META-INF.
                ROOTS.add(s.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(URI.create(s.substring(4, s.indexOf("!/"))))).getPath("/")
                        : Path.of(u.toURI()).getParent().getParent());
            }
            for (Path root : ROOTS) for (Path p : walk(root, ".class")) {
                String name = root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
                if (name.startsWith("standin.") || name.endsWith("-info")) continue;
                try { CLASSES.add(Class.forName(name, false, Launcher.class.getClassLoader())); }
                catch (LinkageError e) { System.err.println("Launcher: skipped " + name + ": " + e); }
            }
            for (Class<?> c : CLASSES) if (c.isAnnotationPresent(Mod.class)) {
                IEventBus bus = new EventBus();
                // The bus is keyed by the @Mod value alone and mods.toml is never read, unlike
                // FML, which takes mod ids from that file.
                MOD_BUSES.put(c.getAnnotation(Mod.class).value(), bus);
                FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
                MODS.add(c.getDeclaredConstructor().newInstance());
            }
            for (Class<?> c : CLASSES) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s == null) continue;
                // A modid with no bus falls back to the first mod's bus, and with no @Mod class
                // next() throws; FML instead uses the mod that owns the class.
                if (s.bus() == Mod.EventBusSubscriber.Bus.FORGE) MinecraftForge.EVENT_BUS.register(c);
                else MOD_BUSES.getOrDefault(s.modid(), MOD_BUSES.values().iterator().next()).register(c);
            }
            // Only these six registries get a registration event, in this order, so entries
            // deferred to ENCHANTMENTS or BIOMES are never added, where Forge fires one for every
            // registry.
            for (IForgeRegistry<?> r : List.of(BLOCKS, ITEMS, BLOCK_ENTITIES, CONTAINERS, ENTITIES, RECIPE_SERIALIZERS)) postMod(new RegistryEvent.Register<>(r));
        } catch (IOException | ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Launcher: loading the mod failed", e);
        }
    }

    public static void postMod(Event event) { for (IEventBus bus : MOD_BUSES.values()) bus.post(event); }

    // The mod's data/<ns>/<folder>/**.json files, keyed <ns>:<folder>/<path>.json.
    public static ResourceManager resources() {
        return folder -> {
            Map<ResourceLocation, String> found = new LinkedHashMap<>();
            try {
                for (Path root : ROOTS) for (Path p : walk(root.resolve("data"), ".json")) {
                    String[] part = root.resolve("data").relativize(p).toString().split("/", 2);
                    if (part.length == 2 && part[1].startsWith(folder + "/")) found.put(new ResourceLocation(part[0], part[1]), Files.readString(p));
                }
            } catch (IOException e) { throw new UncheckedIOException(e); }
            return found;
        };
    }

    private static List<Path> walk(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(suffix)).sorted().toList(); }
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            construct();
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            postMod(new GatherDataEvent(generator, true, true, new ExistingFileHelper()));
            generator.run();
            System.out.println("data generated into " + args[1]);
            return;
        }
        load();
        for (Field f : ForgeRegistries.class.getFields())
            if (f.get(null) instanceof IForgeRegistry<?> r) for (Object v : r.getValues()) {
                ResourceLocation id = ((IForgeRegistryEntry<?>) v).getRegistryName();
                if (MOD_BUSES.containsKey(id.m_135827_())) System.out.println(f.getName().toLowerCase() + " " + id);
            }
        TABS.forEach((tab, list) -> System.out.println("creative tab " + tab.m_40783_() + ": " + list.size() + " stacks"));
        for (JeiRuntime jei : JEI) {
            System.out.println("jei: " + jei.subtypes.size() + " subtype interpreters, categories " + jei.categories.keySet());
            jei.recipes.forEach((type, list) -> System.out.println("jei recipes " + type + ": " + list.size()));
        }
    }
}
