// Stand-in for JEI's IJeiHelpers: not the real code; only what evmover calls.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
