/*
 * Builds the Swing panel that gathers one reservation's client, stay period, services, tariff,
 * details and comment history, and wires each button to its listener. The constructor only stores
 * the PrintSettings; buildLayout must run before the methods that touch its controls, since it
 * creates them and registers client and agency change listeners with DataManager. Listeners in the
 * same package read and write the panel's fields directly, e.g. BlockTariffListener flips
 * tarifFieldsEnabled through setTariffFieldsEnabled. invoiceAdvance issues an advance invoice line
 * and, once confirmed, adds its amount to avansFacturat and the details text.
 */
package unnamed;

import java.awt.Insets;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

import mseries.Calendar.MDefaultPullDownConstraints;
import mseries.ui.MDateEntryField;

import net.miginfocom.swing.MigLayout;

import ro.ixsanix.nomenclatura.Product;
import ro.ixsanix.utils.Client;
import ro.ixsanix.utils.ComboUtils;
import ro.deversoft.utils.noarch.Formatters;

/**
 * panel unic pentru REZ, EDIT REZ, CALENDAR
 */
public final class ReservationPanel extends JPanel {


	/**
	 * -1 means no calendar entry; BlockTariffListener does nothing while this is zero or below.
	 */
	public     int                idCalendar         = -1;
	private JTextArea comentarii;
	public ClientComboBox       clienti;
	ClientComboModel       clientsComboModel  ;
	public ClientComboBox       agentii;
	ClientComboModel agentiiComboModel;
	JComboBox              sex                ;
	JComboBox              grup               ;
	private JTextField         adresa             ;
	/*tarif*/
	public JTextField          tarifActual;

	public MDateEntryField _startDayTextField ;
	public MDateEntryField _stopDayTextField  ;

	public     JTextField numarPersoane      ;
	public JComboBox          produse            ;
	public JComboBox          promotie           ;
	private JButton            tarife             ;
	private JButton            modificaAgentie    ;
	private JButton            addAgentieButton   ;
	private JButton            promoNou           ;
	private JButton            modificaTarifActual;
	private JButton            blocheazaTarif     ;
	private JButton            salveaza           ;
	private JButton            renunta         ;
	private JButton            factura;
	/**
	 * Created with the field rather than in buildLayout, so updateRoomsLabel can run before the
	 * layout is built.
	 */
	private JLabel             camereSelectateLabel = new JLabel();

	public         ServiceTableModelBase meseTm             ;
	private JTable             meseTable          ;
	public  JDialog parent;

	public JTextArea detaliiRezervareTA;
	/**
	 * Rooms shown in camereSelectateLabel; the label follows changes to this vector only after
	 * updateRoomsLabel is called.
	 */
	public  Vector<RoomSelection> camereSelectate = new Vector<>();

	/**
	 * buildLayout applies this value at its end, and BlockTariffListener sends it as the blocked
	 * value. setTariffFieldsEnabled writes it back.
	 */
	public     boolean               tarifFieldsEnabled = true;

	PrintSettings receptioner;

	/**
	 * Running total of advances confirmed in invoiceAdvance; each confirmed call adds its amount,
	 * e.g. 100 then 50 gives 150.
	 */
	public      double avansFacturat;

	public ReservationBean rezervareBeanToEdit = null;

	/**
	 * Only stores the receptionist settings; no controls exist until buildLayout is called.
	 */
	public ReservationPanel(PrintSettings recep) {
		this.receptioner = recep;
	}

	/**
	 * Shared by the small edit and add buttons so they keep one-pixel margins.
	 */
	private Insets buttonMargins = new Insets(1, 1, 1, 1);

	/**
	 * Needs comentarii from buildLayout. Each comment is followed by a blank-line separator; a
	 * client with no comments gives empty text.
	 */
	public final void showComments(int clientId) {
		StringBuffer sb = new StringBuffer();
		Vector<String> v = CommentManager.getInstance().getComments(clientId);
		for (int i = 0; i < v.size(); i++) {
			sb.append(v.elementAt(i));
			sb.append("\n\n----\n\n");
		}
		comentarii.setText(sb.toString());
	}

	/**
	 * Joins room names with ", ", e.g. rooms 101 and 102 build "101, 102, " and the last two
	 * characters are cut to give "101, 102".
	 */
	public final void updateRoomsLabel() {
		String s = "";
		for (RoomSelection r : camereSelectate) {
			s += r.name + ", ";
		}
		// The length check keeps an empty selection from calling substring with a negative end,
		// which would throw.
		if(s.length()>0)  s = s.substring(0, s.length()-2);
		camereSelectateLabel.setText(s);
	}

	/**
	 * Creates every control before registering data listeners and loading combo contents;
	 * setTariffFieldsEnabled comes last because it touches controls from several sections and sets
	 * the block button's text.
	 */
	public final void buildLayout() {

		JPanel tempPanel;
		// Two columns: the first grows with the panel, the second keeps its width.
		MigLayout miglayout = new MigLayout("","[grow] [shrink 0]");
		setLayout(miglayout);

		/*camere selectate*/
		tempPanel = new JPanel(new MigLayout(""));
		tempPanel.add(camereSelectateLabel);
		tempPanel.setBorder(new TitledBorder("Camere selectate"));
		add(tempPanel, "span 2, growx, wrap");

		final ClientEditCallback clientDialogCallback = new ClientEditCallback();

		/*client*/
		tempPanel = new JPanel(new MigLayout(""));
		tempPanel.add(new JLabel(UiStrings.grup));
		grup = new JComboBox();
		tempPanel.add(grup, "grow");
		JButton button = new JButton(UiStrings.modifica);
		button.setMargin(buttonMargins);
		button.addActionListener(new EditGroupListener(this));
		tempPanel.add(button, "");
		button = new JButton("+");
		button.setMargin(buttonMargins);
		button.addActionListener(new AddGroupListener(this));
		tempPanel.add(button, "wrap");

		tempPanel.add(new JLabel(UiStrings.client), "");
		clientsComboModel = new ClientComboModel(DataManager.getInstance().getClients());
		clienti = new ClientComboBox(clientsComboModel, true);
		// The prototype string fixes the combo's preferred width instead of measuring each client.
		clienti.setPrototypeDisplayValue("111111111111111111111111111111111");

		clienti.addFocusListener(new ClientFocusListener(this));

		tempPanel.add(clienti, "grow");
		button = new JButton(UiStrings.modifica);
		button.setMargin(buttonMargins);
		button.addActionListener(new EditClientListener(this, clientDialogCallback));
		tempPanel.add(button, "");
		button = new JButton("+");
		button.setMargin(buttonMargins);
		button.addActionListener(new AddClientListener(this, clientDialogCallback));
		tempPanel.add(button, "wrap");

		sex = new JComboBox();

		tempPanel.add(new JLabel("Adresa"), "");
		adresa = new JTextField(10);
		adresa.setEditable(false);
		tempPanel.add(adresa, "grow, span 3");
		clienti.addActionListener(new ClientSelectionListener(this));
		clienti.requestFocus();
		tempPanel.setBorder(new TitledBorder(UiStrings.client));
		add(tempPanel, "");

		final JTabbedPane jtp = new JTabbedPane();

		/*sejur (perioada)*/
		JPanel perioadaPan = new JPanel(new MigLayout(""));
		JLabel startDayLabel = new JLabel("Sosire: ");
		_startDayTextField = new MDateEntryField(Formatters.SHORT_DATE_FORMAT_RO);
		_startDayTextField.setValue(new Date());

		_startDayTextField.setEditable(true);
		MDefaultPullDownConstraints tempCst = new MDefaultPullDownConstraints();
		tempCst.firstDay = 2;
		tempCst.changerStyle = 2;
		_startDayTextField.setConstraints(tempCst);
		_startDayTextField.setToolTipText("Alege data sosire");
		// Both date fields start at today and refuse dates before DateBounds.getMinimumDate.
		_startDayTextField.setMinimum(DateBounds.getMinimumDate());
		_startDayTextField.setShowTodayButton(true);
		JLabel stopDayLabel = new JLabel("Plecare: ");
		_stopDayTextField = new MDateEntryField(Formatters.SHORT_DATE_FORMAT_RO);
		_stopDayTextField.setValue(new Date());
		_stopDayTextField.setEditable(true);
		MDefaultPullDownConstraints tempCst1 = new MDefaultPullDownConstraints();
		tempCst1.firstDay = 2;
		tempCst1.changerStyle = 2;

		_stopDayTextField.setConstraints(tempCst1);
		_stopDayTextField.setToolTipText("Alege data plecare");
		_stopDayTextField.setMinimum(DateBounds.getMinimumDate());
		_stopDayTextField.setShowTodayButton(true);
		numarPersoane = new JTextField(5);

		perioadaPan.add(startDayLabel); perioadaPan.add(_startDayTextField, "wrap");
		perioadaPan.add(stopDayLabel);  perioadaPan.add(_stopDayTextField, "wrap");
		perioadaPan.add(new JLabel("Numar persoane:"));
		perioadaPan.add(numarPersoane, "growx,wrap");
		perioadaPan.setBorder(new TitledBorder("Sejur"));
		jtp.addTab("Perioada", perioadaPan);

		/*mese*/
		tempPanel = new JPanel(new MigLayout());
		final String[] meseColumnNames = {"Serviciu", "Nr persoane"};
		// ServiceTableModel supplies cell values and editing for the two columns; the empty vector
		// set below is replaced by the service list near the end of buildLayout.
		meseTm = new ServiceTableModelBase(meseColumnNames, Utils.createColumnClasses(2), new ServiceTableModel());
		meseTable = new JTable(meseTm);
		meseTm.setData(new Vector<ServiceRow>());
		tempPanel.add(new JScrollPane(meseTable), "w 200!, h 100!");
		jtp.addTab("Servicii", tempPanel);
		add(jtp, "wrap");

		final AgencyEditCallback agencyDialogCallback = new AgencyEditCallback();

		/*tarif*/
		tempPanel = new JPanel(new MigLayout(""));

		tempPanel.add(new JLabel("Tip Tarif"), "");
		produse = new JComboBox();
		tempPanel.add(produse, "span 3, growx, wrap 10");

		tempPanel.add(new JLabel("Agentie / Societate"), "");
		agentiiComboModel = new ClientComboModel(DataManager.getInstance().getAgencies());
		agentii = new ClientComboBox(agentiiComboModel, true);
		agentii.setPrototypeDisplayValue("111111111111111111111111111111111");

		agentii.addFocusListener(new AgencyFocusListener(this));

		tempPanel.add(agentii, "span 3,growx,wrap 1");

		tempPanel.add(new JLabel());
		tarife = new JButton("Tarife");
		tarife.setMargin(buttonMargins);
		tarife.addActionListener(new TariffsListener());
		tempPanel.add(tarife, "");
		modificaAgentie = new JButton(UiStrings.modifica);
		modificaAgentie.setMargin(buttonMargins);
		modificaAgentie.addActionListener(new  EditAgencyListener(this, agencyDialogCallback));
		tempPanel.add(modificaAgentie, "");
		addAgentieButton = new JButton("+");
		addAgentieButton.setMargin(buttonMargins);
		addAgentieButton.addActionListener(new AddAgencyListener(this, agencyDialogCallback));
		tempPanel.add(addAgentieButton, "wmax pref, wrap 10");

		tempPanel.add(new JLabel(UiStrings.promotie), "");
		promotie = new JComboBox();
		tempPanel.add(promotie, "span 2,growx");
		promoNou = new JButton("+ (*)");
		promoNou.setMargin(buttonMargins);
		promoNou.addActionListener(new AddPromotionListener());
		tempPanel.add(promoNou, "wrap 10");

		tempPanel.add(new JLabel("Tarif actual"), "");
		tarifActual = new JTextField(10);
		tempPanel.add(tarifActual, "");
		modificaTarifActual = new JButton(UiStrings.modifica + " (*)");
		modificaTarifActual.setMargin(buttonMargins);
		// Starts without text; setTariffFieldsEnabled labels it from the current flag.
		blocheazaTarif = new JButton();
		blocheazaTarif.setMargin(buttonMargins);
		blocheazaTarif.addActionListener(new BlockTariffListener(this));
		tempPanel.add(blocheazaTarif, "wrap");
		tempPanel.setBorder(new TitledBorder("Tarif"));
		add(tempPanel, "growx");

		/*detalii Rezervare*/
		tempPanel = new JPanel(new MigLayout(""));
		detaliiRezervareTA = new JTextArea(9, 20);
		detaliiRezervareTA.setLineWrap(true);
		detaliiRezervareTA.setWrapStyleWord(false);
		JPanel panTa=Windows.wrapInPanel( detaliiRezervareTA);
		tempPanel.add(new JScrollPane(panTa), "growx,growy");
		tempPanel.setBorder(new TitledBorder("Detalii"));
		add(tempPanel, "growx,growy,wrap");

		/*actiuni*/
		tempPanel = new JPanel(new MigLayout());
		tempPanel.setBorder(new TitledBorder(UiStrings.actiuni));

		factura = new JButton("Factura avans");
		factura.addActionListener(new InvoiceAdvanceListener(this, this));

		salveaza = new JButton(UiStrings.salveaza);
		salveaza.addActionListener(new SaveListener(this, this));
		renunta = new JButton(UiStrings.renunta);
		renunta.addActionListener(new CancelListener(this));
		tempPanel.add(factura);
		tempPanel.add(salveaza);
		tempPanel.add(renunta, "wrap");

		add(tempPanel, "span 2,growx, wrap");
		/*istoric*/
		tempPanel = new JPanel(new MigLayout());
		comentarii = new JTextArea(5, 60);
		comentarii.setText("");
		comentarii.setEditable(false);
		tempPanel.add(new JScrollPane(comentarii,
						ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
						ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS),
				"wrap");
		JButton addCommentButton = new JButton("Adauga comentarii");
		addCommentButton.addActionListener(new AddCommentListener(this));
		tempPanel.add(addCommentButton);
		tempPanel.setBorder(new TitledBorder("Istoric"));
		add(tempPanel, "span 2, growx");

		DataManager dm = DataManager.getInstance();
		// Registers for client and agency changes before the combos are loaded below.
		dm.addListener(new ClientsChangedListener(this), 41);
		dm.addListener(new AgenciesChangedListener(this), 42);

		clientsComboModel.setItems(DataManager.getInstance().getClients());
		agentiiComboModel.setItems(DataManager.getInstance().getAgencies());
		ComboUtils.replaceItemsForCombo(sex,CalendarManager.getInstance().getSexes(), false);
		ComboUtils.replaceItemsForCombo(promotie, PromotionManager.getInstance().getPromotions());

		// Products are loaded only when the configured reception code maps to a group; otherwise
		// produse stays empty.
		String selectedRecep = Settings.getInstance().receptionCode;
		ProductGroup pg = ProductManager.getInstance().getGroup(selectedRecep);
		if (pg != null) {
			ComboUtils.replaceItemsForCombo(produse, ProductManager.getInstance().getProducts(pg), false);
		}
		// Replaces the empty placeholder data with the services returned for id -1.
		meseTm.setData(CalendarManager.getInstance().getServices(-1));
		ComboUtils.replaceItemsForCombo(grup, CalendarManager.getInstance().getGroups());
		// Reapplies the current flag, true unless changed earlier, so every tariff control and the
		// button label match it.
		setTariffFieldsEnabled(tarifFieldsEnabled);
	}

	/**
	 * Stores the state in the field tarifFieldsEnabled. Every tariff control gets the same enabled
	 * state.
	 */
	public final void setTariffFieldsEnabled(boolean tarifFieldsEnabled) {
		// BlockTariffListener passes the negated flag, e.g. true becomes false, which disables the
		// controls, including the services table, and relabels the button to unblock.
		this.tarifFieldsEnabled = tarifFieldsEnabled;
		numarPersoane      .setEnabled(tarifFieldsEnabled);
		agentii            .setEnabled(tarifFieldsEnabled);
		promotie           .setEnabled(tarifFieldsEnabled);
		produse            .setEnabled(tarifFieldsEnabled);
		modificaAgentie    .setEnabled(tarifFieldsEnabled);
		tarife             .setEnabled(tarifFieldsEnabled);
		addAgentieButton   .setEnabled(tarifFieldsEnabled);
		promoNou           .setEnabled(tarifFieldsEnabled);
		modificaTarifActual.setEnabled(tarifFieldsEnabled);
		tarifActual        .setEnabled(tarifFieldsEnabled);
		meseTable          .setEnabled(tarifFieldsEnabled);
		if (tarifFieldsEnabled) {
			blocheazaTarif.setText("Blocheaza Tarif");
		} else {
			blocheazaTarif.setText("Deblocheaza Tarif");
		}
	}

	/**
	 * Puts the client's address into adresa and shows its comments.
	 */
	public final void loadClient(int clientId) {
		// A missing client clears the address, while comments are still loaded for the id.
		Client client = DataManager.getInstance().getClient(clientId);
		adresa.setText(client == null ? "" : client.address);
		showComments(clientId);
	}

	/* emite factura de avans pentru produsul configurat si o adauga la detalii */
	final void invoiceAdvance(double advance, int invoiceType) {
		Vector<InvoiceLine> lines = new Vector<>();
		// Uses the stored receptionist, else asks LoginManager to authenticate; the result is not
		// kept in receptioner, so each later call asks again.
		PrintSettings recep = receptioner;
		if (recep == null) {
			recep = LoginManager.getInstance().authenticate(Windows.mainFrame);
		}
		if (recep == null) {
			MessageDialogs.showError(parent, "Receptioner neautentificat ! ", UiStrings.confirmare);
			return;
		}
		int advanceProductId = Settings.getInstance().advanceProductId;
		// A configured advance product id of zero or below is reported by the last error below.
		if (advanceProductId > 0) {
			Product product = ProductManager.getInstance().getProduct(advanceProductId);
			if (product != null) {
				InvoiceLine line = new InvoiceLine();
				// A single line with quantity 1 priced at the advance amount.
				line.quantity = 1.0;
				line.name = product.getName();
				line.productId = product.getId();
				line.price = advance;
				line.id = -1;
				lines.add(line);
				new InvoiceDialog(parent, lines, invoiceType, recep, "", null);
				// The details text and total change only if the user confirms after the invoice
				// dialog; the method returns either way.
				if (MessageDialogs.confirm(parent, "Ati facturat ok?", UiStrings.confirmare)) {
					// E.g. an advance of 100 appends a new line "Avans " followed by
					// Utils.formatMoney(100).
					detaliiRezervareTA.setText(detaliiRezervareTA.getText() + "\nAvans " + Utils.formatMoney(advance));
					avansFacturat += advance;
					MessageDialogs.showWarning(parent, "Nu uitati sa salvati, altfel avansul nu se va regasi in rezervare !! ",
							UiStrings.atentie);
				}
				return;
			}
			// Reached when the configured id finds no product.
			MessageDialogs.showError(parent,
					"Produsul cu codul intern " + advanceProductId + " nu a fost gasit ! ",
					UiStrings.confirmare);
			return;
		}
		MessageDialogs.showError(parent, "Configurati codul de produs pentru avans ! ", UiStrings.confirmare);
	}

}
