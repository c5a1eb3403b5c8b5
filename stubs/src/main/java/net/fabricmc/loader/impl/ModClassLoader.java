// Stand-in for Fabric Loader's game class loader: defines game, stand-in, mod and test classes itself, each passed
// through the Mixin transformer; the JDK, Mixin, ASM, JUnit, the served libraries and the loader's own bootstrap
// stay with its parent.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class ModClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    private static final String[] PARENT_ONLY = {
            "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.w3c.", "org.xml.",
            "org.spongepowered.", "org.objectweb.asm.",
            "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.",
            "com.google.", "org.apache.", "io.netty.", "org.jetbrains.", "org.intellij.", "org.slf4j.",
            "net.fabricmc.api.", "net.fabricmc.loader."
    };

    private IMixinTransformer transformer;

    ModClassLoader(ClassLoader parent) {
        super("mods", parent);
    }

    void setTransformer(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    static boolean isParentOnly(String name) {
        for (String prefix : PARENT_ONLY) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    boolean isLoaded(String name) {
        return findLoadedClass(name) != null;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (isParentOnly(name)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = readClass(name);
                if (bytes == null) throw new ClassNotFoundException(name);
                if (transformer != null) bytes = transformer.transformClassBytes(name, name, bytes);
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }

    /** The untransformed bytes of a class on the classpath, or null. */
    byte[] readClass(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
