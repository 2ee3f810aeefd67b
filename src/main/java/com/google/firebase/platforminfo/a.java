/*
 * Holds a library name paired with a version string, with value equality, a matching hash code and
 * a readable text form; c reads both public fields directly when building its text.
 */
package com.google.firebase.platforminfo;

import unnamed.StringConcat;

public final class a {
    public final String a;
    public final String b;

    public a(String libraryName, String version) {
        this.a = libraryName;
        // Only the version is checked: a null version throws NullPointerException with the message
        // Null version.
        if (version != null) {
            this.b = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a)) {
            return false;
        }
        a libraryVersion = (a) obj;
        return this.a.equals(libraryVersion.a) && this.b.equals(libraryVersion.b);
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching equals, and mixing the name hash with 1000003 first
        // means swapping name and version normally changes the result.
        return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as LibraryVersion{libraryName=core, version=1.2}.
        return StringConcat.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.a).append(", version="), this.b, "}");
    }
}
