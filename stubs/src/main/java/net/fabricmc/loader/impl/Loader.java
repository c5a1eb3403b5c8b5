// Stand-in for Fabric Loader: finds the fabric.mod.json files on the classpath, applies their mixin configs through
// sponge-mixin in ModClassLoader, and runs the entrypoints.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

public final class Loader implements FabricLoader {
    private static Loader instance;

    /** One fabric.mod.json: its id, aliases, entrypoints by key and mixin configs. */
    public record ModMetadata(String id, List<String> provides, JsonObject entrypoints, List<String> mixinConfigs) {
        List<String> entrypoints(String key) {
            List<String> names = new ArrayList<>();
            if (entrypoints == null || !entrypoints.has(key)) return names;
            for (JsonElement e : entrypoints.getAsJsonArray(key)) {
                // The adapter of an object entry is ignored and every value is treated as a class
                // name, whereas Fabric Loader honors the adapter, and its default adapter also
                // takes Class::field and Class::method forms.
                names.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString());
            }
            return names;
        }
    }

    private final Path runDir;
    private final List<ModMetadata> mods;
    private final ModClassLoader classLoader;
    private final List<String> report = new ArrayList<>();

    private Loader(Path runDir, List<ModMetadata> mods, ModClassLoader classLoader) {
        this.runDir = runDir;
        this.mods = mods;
        this.classLoader = classLoader;
    }

    public static Loader get() {
        if (instance == null) throw new IllegalStateException("The loader has not been booted");
        return instance;
    }

    public static boolean isBooted() {
        return instance != null;
    }

    /**
     * Finds the mods, applies every mixin config and loads each mixin target, so that a mixin that fails to apply
     * fails here. The mod class loader becomes the thread's context class loader.
     */
    public static synchronized Loader boot(Path runDir) {
        if (instance != null) return instance;
        ClassLoader parent = Loader.class.getClassLoader();
        List<ModMetadata> mods = discover(parent);
        ModClassLoader classLoader = new ModClassLoader(parent);
        Loader loader = new Loader(runDir.toAbsolutePath(), mods, classLoader);
        instance = loader;
        for (ModMetadata mod : mods) loader.log("mod " + mod.id() + (mod.provides().isEmpty() ? "" : " (provides " + String.join(", ", mod.provides()) + ")"));
        loader.applyMixins();
        Thread.currentThread().setContextClassLoader(classLoader);
        return loader;
    }

    private static List<ModMetadata> discover(ClassLoader parent) {
        List<ModMetadata> mods = new ArrayList<>();
        try {
            // Only the classpath is searched and no depends or breaks entry is checked; Fabric
            // Loader also scans the mods folder and stops on unmet dependencies.
            Enumeration<URL> found = parent.getResources("fabric.mod.json");
            while (found.hasMoreElements()) {
                try (InputStream in = found.nextElement().openStream()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    List<String> provides = new ArrayList<>();
                    if (json.has("provides")) json.getAsJsonArray("provides").forEach(p -> provides.add(p.getAsString()));
                    List<String> mixins = new ArrayList<>();
                    if (json.has("mixins")) {
                        for (JsonElement m : json.getAsJsonArray("mixins")) {
                            mixins.add(m.isJsonObject() ? m.getAsJsonObject().get("config").getAsString() : m.getAsString());
                        }
                    }
                    mods.add(new ModMetadata(json.get("id").getAsString(), provides,
                            json.has("entrypoints") ? json.getAsJsonObject("entrypoints") : null, mixins));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    private void applyMixins() {
        MixinServiceStandIn.classLoader = classLoader;
        MixinBootstrap.init();
        // The launcher runs the client and the server in one process, as a Fabric client does.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<String> configs = new ArrayList<>();
        for (ModMetadata mod : mods) {
            for (String config : mod.mixinConfigs()) {
                Mixins.addConfiguration(config);
                configs.add(config);
            }
        }
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not start Mixin", e);
        }
        classLoader.setTransformer(MixinServiceStandIn.transformer());
        for (String config : configs) {
            for (String mixin : mixinClasses(config)) {
                for (String target : targetsOf(mixin)) {
                    try {
                        // Fabric Loader loads no target early; Mixin applies each mixin only when
                        // its target class is first loaded.
                        Class.forName(target, false, classLoader);
                    } catch (ClassNotFoundException | LinkageError e) {
                        throw new IllegalStateException("Mixin " + mixin + " could not be applied to " + target, e);
                    }
                    // Mixin records an application on the mixin's own class info once it has been merged.
                    ClassInfo info = ClassInfo.fromCache(mixin.replace('.', '/'));
                    boolean applied = info != null && !info.getAppliedMixins().isEmpty();
                    if (!applied) throw new IllegalStateException("Mixin " + mixin + " was not applied to " + target);
                    log("mixin " + mixin + " applied to " + target);
                }
            }
        }
    }

    /** The mixin class names listed in a config, with its package. */
    private List<String> mixinClasses(String config) {
        JsonObject json;
        try (InputStream in = classLoader.getResourceAsStream(config)) {
            if (in == null) throw new IllegalStateException("Mixin config " + config + " is missing");
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String pkg = json.get("package").getAsString();
        List<String> names = new ArrayList<>();
        for (String list : List.of("mixins", "client", "server")) {
            if (!json.has(list)) continue;
            JsonArray array = json.getAsJsonArray(list);
            array.forEach(e -> names.add(pkg + "." + e.getAsString()));
        }
        return names;
    }

    /** The classes a mixin's @Mixin annotation names, read from its bytecode. */
    private Set<String> targetsOf(String mixin) {
        Set<String> targets = new TreeSet<>();
        try (InputStream in = classLoader.getResourceAsStream(mixin.replace('.', '/') + ".class")) {
            if (in == null) throw new IllegalStateException("Mixin class " + mixin + " is missing");
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            List<AnnotationNode> annotations = node.invisibleAnnotations == null ? List.of() : node.invisibleAnnotations;
            for (AnnotationNode annotation : annotations) {
                if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") || annotation.values == null) continue;
                for (int i = 0; i < annotation.values.size(); i += 2) {
                    Object value = annotation.values.get(i + 1);
                    if (!(value instanceof List<?> list)) continue;
                    for (Object target : list) {
                        targets.add(target instanceof Type type ? type.getClassName() : target.toString().replace('/', '.'));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return targets;
    }

    /**
     * Runs the game's bootstrap, which fills the vanilla registries, then the main entrypoints and the client ones,
     * as a Fabric client does.
     */
    public void runEntrypoints() {
        try {
            Class.forName("net.minecraft.class_2966", true, classLoader).getMethod("method_12851").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The game's bootstrap failed", e);
        }
        // No preLaunch entrypoints run here; Fabric Loader runs them before the game starts, ahead
        // of main.
        runEntrypoint("main", ModInitializer.class, ModInitializer::onInitialize);
        runEntrypoint("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    public <T> void runEntrypoint(String key, Class<T> type, Consumer<T> run) {
        for (ModMetadata mod : mods) {
            for (String name : mod.entrypoints(key)) {
                // A failing entrypoint stops the rest here; Fabric Loader runs every one and then
                // throws the gathered failures.
                run.accept(type.cast(instantiate(name)));
                log("entrypoint " + key + " " + name + " ran");
            }
        }
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (ModMetadata mod : mods) {
            for (String name : mod.entrypoints(key)) entrypoints.add(type.cast(instantiate(name)));
        }
        return entrypoints;
    }

    private Object instantiate(String name) {
        try {
            return Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create entrypoint " + name, e);
        }
    }

    @Override
    public boolean isModLoaded(String id) {
        // Only fabric.mod.json files count here; Fabric Loader also reports its built-in mods,
        // such as minecraft, java and fabricloader, as loaded.
        for (ModMetadata mod : mods) {
            if (mod.id().equals(id) || mod.provides().contains(id)) return true;
        }
        return false;
    }

    @Override
    public Path getGameDir() {
        return runDir;
    }

    @Override
    public Path getConfigDir() {
        Path dir = runDir.resolve("config");
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }

    public ModClassLoader getClassLoader() {
        return classLoader;
    }

    public List<ModMetadata> getMods() {
        return Collections.unmodifiableList(mods);
    }

    /** What the loader has done so far, one line each, in order. */
    public List<String> getReport() {
        return Collections.unmodifiableList(report);
    }

    private void log(String line) {
        report.add(line);
        System.out.println("[loader] " + line);
    }
}
