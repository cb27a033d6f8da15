package unnamed;

/**
 * AutoFitMode - which way text needs to fit.
 */
public enum AutoFitMode {
  /**
   * Width, Height and Both name the dimensions the text has to fit.
   */
  Width,
  Height,
  Both,
  None
}
