// Stand-in for smartdevelop.ir.eram.showcaseviewlib.config.DismissType (GuideView, not served here).
package smartdevelop.ir.eram.showcaseviewlib.config

@Suppress("EnumEntryName")
enum class DismissType {
    /** A touch outside the message box closes the guide. */
    outside
}
