/*
 * Chat message of type VIDEO holding nullable video, thumbnail and description fields that are set
 * after construction.
 */
package br.com.prisavex.kmodule.model2

import java.io.Serializable

class VideoMessage : BaseMessage(), Serializable {
    var videoUrl: String? = null
    private lateinit var title : String
    var thumbnailUrl: String? = null
    var description: String? = null
    override fun getType(): MessageType = MessageType.VIDEO
}
