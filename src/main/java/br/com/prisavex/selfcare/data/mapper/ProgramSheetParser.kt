/*
 * Turns a JSON response body into a SectionComponents holding an analytics block and a tree of
 * typed components. parse2 parses the body once into a JsonObject, reads its analytics member,
 * then hands the root to addComponents. addComponents walks the components array, picks a model
 * class from each item's type, and converts the item with Gson. Tab-like items recurse into their
 * own components array to build nested children.
 */
package br.com.prisavex.selfcare.data.mapper

import br.com.prisavex.selfcare.data.model2.AnalyticsData
import br.com.prisavex.selfcare.features.programSheet.model.BannerComponent
import br.com.prisavex.selfcare.features.programSheet.model.CarouselComponent
import br.com.prisavex.selfcare.features.programSheet.model.Component
import br.com.prisavex.selfcare.features.programSheet.model.ComponentType
import br.com.prisavex.selfcare.features.programSheet.model.EligibilityComponent
import br.com.prisavex.selfcare.features.programSheet.model.HeaderComponent
import br.com.prisavex.selfcare.features.programSheet.model.HighlightComponent2
import br.com.prisavex.selfcare.features.programSheet.model.ProgramListComponent
import br.com.prisavex.selfcare.features.programSheet.model.SectionComponents
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2
import br.com.prisavex.selfcare.features.programSheet.model.TitleComponent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.ResponseBody

class ProgramSheetParser {

    /**
     * One Gson instance is shared by every conversion in this parser.
     */
    private val gson = Gson()

    /**
     * Builds the result from the root object: analytics comes from the root's analytics member and
     * components from its components array. Example: a root holding one TAB item whose own array
     * holds one CAROUSEL item yields a list with one TitleComponent, whose components hold one
     * CarouselComponent.
     */
    fun parse2(responseBody: ResponseBody): SectionComponents {
        val sectionComponents = SectionComponents()
        val list = ArrayList<Component>()
        // The whole body is read into memory here. An OkHttp ResponseBody can be read only once,
        // so this parser must be the body's only reader.
        val jsonValue = responseBody.string()
        // The root must be a JSON object. Otherwise asJsonObject throws before anything is built.
        val jsonElement = JsonParser().parse(jsonValue)
        val sectionObject: JsonObject = jsonElement.asJsonObject

        sectionComponents.analytics = parseAnalytics(sectionObject)
        addComponents(sectionObject, list)

        sectionComponents.components = list
        return sectionComponents
    }

    /**
     * Appends to the caller's list instead of returning one, so a recursive call can fill a child
     * list directly. A null object or an absent components member adds nothing.
     */
    private fun addComponents(componentsObject: JsonObject?, list: ArrayList<Component>) {
        componentsObject?.let {
            val components = componentsObject.getAsJsonArray("components")

            components?.let {
                for (componentItem in components) {
                    val typeJsonElement = componentItem.asJsonObject.get("type")
                    // Every item must be an object with a type member. If type is absent, get
                    // returns null and this line throws.
                    val type = typeJsonElement.asString
                    // Each type value selects the class Gson fills. Only the first matching branch
                    // runs.
                    when {
                        type == ComponentType.HIGHLIGHT.value -> {
                            val component =
                                gson.fromJson(componentItem.asJsonObject, HighlightComponent2::class.java)
                            list.add(component)
                        }
                        type == ComponentType.BUTTON.value -> {
                            val component = gson.fromJson(componentItem.asJsonObject, HeaderComponent::class.java)
                            list.add(component)
                        }
                        type == ComponentType.TEXT.value -> {
                            val component = gson.fromJson(componentItem.asJsonObject, BannerComponent::class.java)
                            list.add(component)
                        }
                        type == ComponentType.CAROUSEL.value -> {
                            val component = gson.fromJson(componentItem.asJsonObject, CarouselComponent::class.java)
                            list.add(component)
                        }
                        type == ComponentType.CONTENT_TAB.value -> {
                            // CONTENT_TAB items are converted as a base Component. Their children
                            // are then rebuilt through this same dispatch.
                            val childList = ArrayList<Component>()
                            val component = gson.fromJson(componentItem.asJsonObject, Component::class.java)
                            addComponents(componentItem.asJsonObject, childList)
                            // Assigning after the Gson step replaces whatever that step put in
                            // components. This gives nested items the concrete classes chosen
                            // above.
                            component.components = childList
                            list.add(component)
                        }
                        type == ComponentType.TAB.value -> {
                            val childList = ArrayList<Component>()
                            val component = gson.fromJson(componentItem.asJsonObject, TitleComponent::class.java)
                            addComponents(componentItem.asJsonObject, childList)
                            component.components = childList
                            list.add(component)
                        }
                        type == ComponentType.ELIGIBILITY.value -> {
                            val component =
                                gson.fromJson(componentItem.asJsonObject, EligibilityComponent::class.java)
                            list.add(component)
                        }
                        type == ComponentType.PROGRAM.value -> {
                            val component =
                                gson.fromJson(componentItem.asJsonObject, ProgramListComponent::class.java)
                            list.add(component)
                        }
                        type == ComponentType.SEASON.value -> {
                            val component =
                                gson.fromJson(componentItem.asJsonObject, SeasonsComponent2::class.java)
                            list.add(component)
                        }
                        else -> {
                            val component = gson.fromJson(componentItem.asJsonObject, Component::class.java)
                            list.add(component)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads only the analytics member of the given object and converts it with the shared Gson
     * instance.
     */
    private fun parseAnalytics(componentsObject: JsonObject?): AnalyticsData {
        return gson.fromJson(componentsObject?.get("analytics"), AnalyticsData::class.java)
    }
}
