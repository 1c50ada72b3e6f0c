// Stand-in for the performance library's config resolver.
package settings;

public final class ConfigResolver {
}
