package x;

/** The item of a store template component that an action came from (handed to the action listeners). */
public class TemplateActionItem {
}
