/*
 * Holds three boolean toggles, all true by default, that AutoConfig stores under the name
 * dungeons_essence. get() returns the instance from AutoConfig's holder for this class, so the
 * class must already be registered with AutoConfig.
 */
package net.calmetor.dungeons_essence.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "dungeons_essence")
public class ModConfigs implements ConfigData {

    @ConfigEntry.Gui.Tooltip
    public boolean enableRpgHealthBar = true;

    @ConfigEntry.Gui.Tooltip
    public boolean showStatsPanel = true;

    @ConfigEntry.Gui.Tooltip
    public boolean enableCustomTooltips = true;

    public static ModConfigs get() {
        return AutoConfig.getConfigHolder(ModConfigs.class).getConfig();
    }
}
