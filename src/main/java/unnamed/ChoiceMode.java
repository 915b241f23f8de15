/*
 * Selection modes: single choice with or without a default checked item, or multiple choice.
 */
package unnamed;

public enum ChoiceMode {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED,
    MULTIPLE;
}
