/*
 * Robolectric test that copies a temporary file through DownloadUtil by its file: URL, then checks
 * that neither the source nor the copy that DownloadUtil.getFile names for that URL is still among
 * the process's open descriptors.
 */
package com.ralnotra.speechrec.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A download read from a file URL; the process's open files are those that /proc/self/fd lists. */
@RunWith(RobolectricTestRunner::class)
class DownloadUtilTest {

    @Test
    fun aDownloadLeavesNeitherTheSourceNorItsCopyOpen() {
        val app = RuntimeEnvironment.getApplication()
        val source = File.createTempFile("book", ".mp3").apply { writeText("page") }
        val url = source.toURI().toString()

        assertTrue(DownloadUtil.downloadFile(app, url))

        val files = listOf(source.canonicalPath, DownloadUtil.getFile(app, url).canonicalPath)
        // canonicalPath follows each descriptor's link to the file it points at; entries that
        // vanish or cannot be resolved are skipped.
        val open = File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { it.canonicalPath }.getOrNull() }
        // Comparing against an empty list makes a failure print the paths still open.
        assertEquals(emptyList<String>(), open.filter { it in files })
    }
}
