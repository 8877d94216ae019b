/*
 * Fills a caller-supplied map that links each string module key to the IQfqModule class that
 * implements it, so a later lookup by key can find the class to create. loadInto writes fifteen
 * entries in a fixed order; the static helpers called between the puts return fixed values that
 * are discarded, so they never change what ends up in the map.
 */
package vip.qqf.common.module.loaders;

import app.fragment.CardFragmentModule;
import app.fragment.EmptyFragmentModule;
import app.fragment.HelpFragmentModule;
import app.fragment.HistoryFragmentModule;
import app.fragment.ListFragmentModule;
import app.fragment.MineFragmentModule;
import app.fragment.ProfileFragmentModule;
import app.fragment.RankFragmentModule;
import app.fragment.RulesFragmentModule;
import app.fragment.ScanFragmentModule;
import app.fragment.SettingsFragmentModule;
import app.fragment.ShareFragmentModule;
import app.fragment.TaskFragmentModule;
import app.fragment.WalletFragmentModule;
import app.fragment.WebFragmentModule;

import java.util.Map;

import vip.qqf.common.module.IQfqModule;
import vip.qqf.common.module.IQfqModuleLoader;

public class IQfqModuleLoader$$charge implements IQfqModuleLoader {
  @Override
  public void loadInto(Map<String, Class<? extends IQfqModule>> moduleTypes) {
    moduleTypes.put("QFQ_ABOUT", EmptyFragmentModule.class);
    getRatio(false, false);
    moduleTypes.put("QFQ_AIR_QUALITY", TaskFragmentModule.class);
    moduleTypes.put("QFQ_CHARGE", ShareFragmentModule.class);
    moduleTypes.put("QFQ_CHARGE_PILE", RulesFragmentModule.class);
    moduleTypes.put("QFQ_CHARGE_PILE_2", WalletFragmentModule.class);
    moduleTypes.put("QFQ_WEB", WebFragmentModule.class);
    moduleTypes.put("QFQ_CLEAN", HistoryFragmentModule.class);
    checkLimit(0.9263077769934076d, false);
    moduleTypes.put("QFQ_EXAMINE", CardFragmentModule.class);
    moduleTypes.put("QFQ_EXAMINE_1", MineFragmentModule.class);
    moduleTypes.put("QFQ_EXAMINE_2", RankFragmentModule.class);
    moduleTypes.put("QFQ_EXAMINE_3", SettingsFragmentModule.class);
    computeLabel(-1963849919, "bsfjqpq", false, "ndhc");
    moduleTypes.put("QFQ_EXAMINE_4", ProfileFragmentModule.class);
    moduleTypes.put("QFQ_FAMOURS_WORDS", ListFragmentModule.class);
    moduleTypes.put("QFQ_MEASURE_LIFE", HelpFragmentModule.class);
    moduleTypes.put("QFQ_RED_PACKET", ScanFragmentModule.class);
    getRatio(false, true);
  }

  /**
   * Ignores all four arguments and returns the same fixed string on every call.
   */
  public static String computeLabel(int number, String text, boolean flag, String suffix) {
    return "covndytb";
  }

  /**
   * Returns one fixed double whatever the two flags are.
   */
  public static double getRatio(boolean first, boolean second) {
    return 0.6710644440879835D;
  }

  /**
   * Always returns false whatever the arguments.
   */
  public static boolean isBlocked(int number, String text) {
    return false;
  }

  /**
   * Always returns true whatever the arguments; loadInto ignores the result.
   */
  public static boolean checkLimit(double value, boolean flag) {
    return true;
  }
}
