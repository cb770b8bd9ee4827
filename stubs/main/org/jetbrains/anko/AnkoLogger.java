// Stand-in for the logging interface of the Anko library, which no registry serves here.
// ArtistsFragment only implements it and calls none of its members.
package org.jetbrains.anko;

public interface AnkoLogger {
}
