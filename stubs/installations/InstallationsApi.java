// Stand-in for the Firebase installations API.
package installations;

public final class InstallationsApi {
}
