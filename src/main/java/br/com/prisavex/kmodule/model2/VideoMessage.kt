package br.com.prisavex.kmodule.model2

import java.io.Serializable

/**
 * Fields start null and are filled in after construction.
 */
internal class VideoMessage : BaseMessage(), Serializable {
    var videoUrl: String? = null
    private lateinit var title : String
    var thumbnailUrl: String? = null
    var description: String? = null
    override val type: MessageType = MessageType.VIDEO
}
