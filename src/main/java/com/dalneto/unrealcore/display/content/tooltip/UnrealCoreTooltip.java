/*
 * Holds a named tooltip definition: a name that defaults to "Default", paired with a TooltipData.
 * The two-argument constructor builds that data from a configuration file, while the no-argument
 * constructor keeps the default name and an empty TooltipData.
 */
package com.dalneto.unrealcore.display.content.tooltip;

import com.dalneto.unrealcore.display.been.tooltip.TooltipData;

import lombok.Getter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@ToString
public class UnrealCoreTooltip {

    @Getter
    private String tooltipName = "Default";

    @Getter
    private TooltipData tooltipData = new TooltipData();

    /**
     * The TooltipData is built from the whole configuration passed in, not from a sub-path inside
     * it.
     */
    public UnrealCoreTooltip(String tooltipName, FileConfiguration fileConfiguration){
        this.tooltipName = tooltipName;
        this.tooltipData = new TooltipData(fileConfiguration);
    }

    public void setTooltipName(String tooltipName) {
        this.tooltipName = tooltipName;
    }

    public void setTooltipData(TooltipData tooltipData) {
        this.tooltipData = tooltipData;
    }

    public UnrealCoreTooltip() {
    }
}
