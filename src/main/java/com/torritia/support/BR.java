/*
 * Assigns each binding name a fixed int id, with the 69 constants numbered 0 to 68 in code-point
 * order of their names.
 */
package com.torritia.support;

public class BR {
  /**
   * _all takes 0, so every named entry starts at 1.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int businessVM = 2;

  public static final int buttonClick = 3;

  public static final int click = 4;

  public static final int data = 5;

  public static final int fcfClick = 6;

  public static final int fdClick = 7;

  public static final int ffrClick = 8;

  public static final int fhcClick = 9;

  public static final int fhsClick = 10;

  /**
   * fml_click and the later fmlClick-style pairs such as fpClick and fp_click are separate names
   * with separate ids.
   */
  public static final int fml_click = 11;

  public static final int fpClick = 12;

  public static final int fp_click = 13;

  public static final int fpsClick = 14;

  public static final int fqr_click = 15;

  public static final int fss_click = 16;

  public static final int listener = 17;

  public static final int loginVM = 18;

  public static final int login_cn_click = 19;

  public static final int login_en_click = 20;

  public static final int mf_click = 21;

  public static final int mine_click_proxy = 22;

  public static final int offClick = 23;

  public static final int order_act_click = 24;

  public static final int register_act_click = 25;

  public static final int titleClick = 26;

  /**
   * userInfoVM and userInfoVm differ only in case, so they are distinct constants with ids 27 and
   * 28.
   */
  public static final int userInfoVM = 27;

  public static final int userInfoVm = 28;

  public static final int userinfo_click = 29;

  /**
   * From here the vm-prefixed names run on consecutively, and any code keyed on the raw numbers
   * depends on this exact ordering.
   */
  public static final int vmFf = 30;

  public static final int vmMa = 31;

  public static final int vmMfa = 32;

  public static final int vmMfab = 33;

  public static final int vmMfl = 34;

  public static final int vmMfm = 35;

  public static final int vmMfme = 36;

  public static final int vmMfps = 37;

  public static final int vmMfpt = 38;

  public static final int vmMfsdk = 39;

  public static final int vmNa = 40;

  public static final int vmNfnl = 41;

  public static final int vmNfnlp = 42;

  public static final int vmNfns = 43;

  public static final int vmOa = 44;

  public static final int vmOff = 45;

  public static final int vmOfh = 46;

  public static final int vmOfhc = 47;

  public static final int vmOfhd = 48;

  public static final int vmOfhs = 49;

  public static final int vmOfpt = 50;

  public static final int vmOfr = 51;

  public static final int vmPa = 52;

  public static final int vmPfpd = 53;

  public static final int vmPfpdp = 54;

  public static final int vmPfpl = 55;

  public static final int vmSa = 56;

  public static final int vmSas = 57;

  public static final int vmSfc = 58;

  public static final int vmSfd = 59;

  public static final int vmSffc = 60;

  public static final int vmSfml = 61;

  public static final int vmSfp = 62;

  public static final int vmSfpq = 63;

  public static final int vmSfqo = 64;

  public static final int vmSfqr = 65;

  public static final int vmSfss = 66;

  public static final int vmSfvl = 67;

  public static final int vmSfvp = 68;
}
