// Stand-in for Cloth Config's AutoConfig ConfigData: a config class's marker.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
