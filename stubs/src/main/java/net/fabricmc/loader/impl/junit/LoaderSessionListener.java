// Stand-in for Fabric Loader's JUnit support: boots the loader once per test session and makes its class loader the
// context class loader, so test classes load through it with the mod's mixins applied and its entrypoints run.
package net.fabricmc.loader.impl.junit;

import java.nio.file.Path;

import net.fabricmc.loader.impl.Loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public final class LoaderSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        boolean first = !Loader.isBooted();
        Loader loader = Loader.boot(Path.of("target", "test-run"));
        if (first) loader.runEntrypoints();
        Thread.currentThread().setContextClassLoader(loader.getClassLoader());
    }
}
