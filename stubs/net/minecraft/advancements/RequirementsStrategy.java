// Stand-in for Minecraft's RequirementsStrategy: not the real code; only what evmover calls.
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    RequirementsStrategy f_15978_ = names -> names.stream().map(n -> new String[]{n}).toArray(String[][]::new);
    RequirementsStrategy f_15979_ = names -> new String[][]{names.toArray(new String[0])};
    String[][] createRequirements(Collection<String> names);
}
