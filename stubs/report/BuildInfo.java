// Stands in for Crashlytics' report entry naming a native library's build id for one CPU architecture.
package report;

public final class BuildInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
