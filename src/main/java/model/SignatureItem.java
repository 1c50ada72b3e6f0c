package model;

/**
 * A stored signature image.
 */
public final class SignatureItem {
    public String path;
}
