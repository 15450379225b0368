/*
 * Holds one mutable, nullable File, null unless given to the constructor.
 */
package basic.common.util

import java.io.File

private class OutputFileTaker @JvmOverloads constructor(var file: File? = null)
