package x

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.models.store.prePaid.detail.models.response.ProductDetailResponse
import br.com.prisavex.selfcare.R

/** The replacement's products, a row each (name, or combo name, and value); a tap hands the row's view and position on. */
class ProductListAdapter(
    private val products: List<ProductDetailResponse>,
    private val onClick: (View, Int) -> Unit,
) : RecyclerView.Adapter<ProductListAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_replace_product, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.name.text = product.productName ?: product.comboName ?: product.name
        holder.price.text = product.value ?: product.price
        holder.itemView.setOnClickListener { onClick(it, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = products.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.replaceProductName)
        val price: TextView = view.findViewById(R.id.replaceProductPrice)
    }
}
