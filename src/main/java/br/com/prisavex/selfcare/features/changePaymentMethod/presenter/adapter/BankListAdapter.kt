/*
 * ListView adapter that shows each bank's name in a cell_bank row and finds banks by position or
 * by exact name.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.presenter.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.changePaymentMethod.model.Bank

class BankListAdapter(private var bankList: List<Bank>) : BaseAdapter() {
	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	override fun getItemId(position: Int) = 0L
	override fun getItem(position: Int) = getBankAt(position)
	override fun getCount() = bankList.size

	fun getBankAt(position: Int) = bankList[position]

	/**
	 * Exact, case-sensitive match on name; returns the first match, or null when none matches.
	 */
	fun findBankByName(selected: String) = bankList.find { it.name == selected }

	@SuppressLint("ViewHolder")
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view = convertView ?: LayoutInflater
				.from(parent.context)
				.inflate(R.layout.cell_bank, parent, false)
		// A recycled row keeps its holder in the tag; a freshly inflated row has no tag, so a new
		// holder is made and stored below.
		val viewHolder = view.tag as BankViewHolder? ?: BankViewHolder(view)

		viewHolder.bindBank(bankList[position])

		view.tag = viewHolder

		return view
	}

	inner class BankViewHolder(private val view: View) {
		private val bankName = view.findViewById<TextView>(R.id.tvNameOfBank)

		fun bindBank(bank: Bank) {
			bankName.text = bank.name
		}
	}
}
