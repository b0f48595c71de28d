/*
 * A Swing report panel that shows a grid of rooms against time intervals, filtered by location,
 * client and status, and opens dialogs for new reservations, edits, check-ins and stays.
 * buildCriteria turns the chosen dates and filter combos into a params table, plus a printCriteria
 * table of readable values. buildTableModel uses those params to fetch the intervals and room
 * rows, rebuild the shared static column arrays and the per-interval free-room counts, and then
 * lay out and render the table. createFilterPanel must run before initialize and buildCriteria,
 * because it creates the combos they read. Drag drops go through moveReservation, and each dialog
 * opener calls reload() once its dialog has been shown.
 */
package ro.ixsanix.restaurant.modules.rezervari;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import jxl.write.WriteException;

import ro.ixsanix.nomenclatura.Product;
import ro.ixsanix.restaurant.gui.hotel.HotelCamerePanel;
import ro.ixsanix.restaurant.gui.touch2.TouchMain2;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Client;
import ro.ixsanix.utils.ComboUtils;
import ro.ixsanix.utils.Order;
import ro.ixsanix.utils.reports.AbstractReportPanel;
import ro.deversoft.utils.noarch.Formatters;
import ro.deversoft.utils.noarch.Logger;

import unnamed.StayPanel;
import unnamed.ReservationPanel;
import unnamed.DataManager;
import unnamed.ClientFocusListener;
import unnamed.ReservationBean;
import unnamed.ReservationManager;
import unnamed.Interval;
import unnamed.ReservationCell;
import unnamed.ReservationCellRenderer;
import unnamed.RoomSelection;
import unnamed.ColumnHeaderRenderer;
import unnamed.ReservationMouseListener;
import unnamed.ClientsAddedListener;
import unnamed.ClientsChangedListener;
import unnamed.IntervalComparator;
import unnamed.CameraComparator;
import unnamed.OcupareComparator;
import unnamed.DefectaComparator;
import unnamed.MurdaraComparator;
import unnamed.ReservationExportWriter;
import unnamed.ReservationRowProvider;
import unnamed.ShiftReportAction;
import unnamed.NewReservationAction;
import unnamed.AddStaysAction;
import unnamed.ServiceListAction;
import unnamed.CloseShiftAction;
import unnamed.PrintSettings;
import unnamed.DateUtils;
import unnamed.Location;
import unnamed.ReportPanelActions;
import unnamed.ReportCriteria;
import unnamed.Utils;
import unnamed.ExcelExporter;
import unnamed.RowRenderer;
import unnamed.MainWindow;
import unnamed.ColorLegend;
import unnamed.DefaultRowRenderer;
import unnamed.Dialogs;
import unnamed.ServiceTableModelBase;
import unnamed.ReportTable;
import unnamed.ClientComboModel;
import unnamed.ClientComboBox;
import unnamed.Messages;
import unnamed.ProductManager;
import unnamed.Promotion;
import unnamed.PromotionManager;
import unnamed.Settings;
import unnamed.Tava;

public class ListaRezervariPanel extends AbstractReportPanel implements
		ReportPanelActions {

	private RestLogic logic;

	/**
	 * Readable filter values for the export, keyed like params. buildCriteria adds or removes each
	 * entry on every call, so a filter that has been cleared does not stay in this table.
	 */
	private Hashtable printCriteria = new Hashtable();

	private JComboBox locatii;

	private JComboBox status;

	private ClientComboBox clienti;

	/**
	 * Static, so one array is shared by all instances. It starts as a single blank column.
	 * buildTableModel replaces it with Camera, Defecta, Murdara, Ocupare %, one column per
	 * interval and a trailing Camera, so 14 intervals give 19 names.
	 */
	private static String[] columnNames = new String[] { " " };

	/**
	 * Rebuilt together with columnNames: Boolean at indexes 1 and 2, Double at index 3, and the
	 * rest come from Utils.createColumnClasses.
	 */
	private static Class[] columnClasses = new Class[] {String.class};

	private JComponent parent;

	private ClientComboModel clientsComboModel;

	/**
	 * Intervals of the last built grid; interval i is shown in table column 4 + i. It is null
	 * until buildTableModel runs.
	 */
	private Vector intervals;

	/**
	 * Created in createButtonPanel; updateTotals writes the occupancy summary into it.
	 */
	private JLabel total;

	private RezervariPanel mainPanel;

	/**
	 * Only stores references. The combos, the total label and the table model are created later by
	 * createFilterPanel, createButtonPanel and createTableModel.
	 */
	public ListaRezervariPanel(JComponent parent, RezervariPanel mainPanel) {
		logic = RestLogic.getInstance();
	    this.parent = parent;
	    this.mainPanel = mainPanel;
	}

	/**
	 * Builds the params table that drives buildTableModel. The start and stop arguments are
	 * reassigned to their adjusted times, so params and printCriteria hold the adjusted values.
	 * Each filter is added only when a real item is chosen: a Location, a Client, or any status
	 * other than ComboUtils.ALL.
	 */
	@Override
	public final Hashtable buildCriteria(Date start, Date stop) {
		Hashtable params = new Hashtable();

		// the range starts at 12:00 on the start day and ends at 11:59:59.999
		// on the stop day
		start = DateUtils.setTime(start, 12, 0, 0, 0);
		stop = DateUtils.setTime(stop, 11, 59, 59, 999);

		// Choosing days D and D+14 gives a range from noon on D up to 11:59:59.999 on D+14.
		params.put(ReportCriteria.START, start);
		params.put(ReportCriteria.STOP, stop);
		printCriteria.put(Messages.start, Formatters.DATE_AND_TIME_AND_SECONDS_HUMAN_FORMAT.format(start));
		printCriteria.put(Messages.stop, Formatters.DATE_AND_TIME_AND_SECONDS_HUMAN_FORMAT.format(stop));

		// A selection that is not a Location, such as the all entry, means no location filter, and
		// its printable entry is removed. The client filter below follows the same rule with
		// Client.
		Object ob = locatii.getSelectedItem();
		if (ob instanceof Location) {
			params.put(ReportCriteria.LOCATION, ob);
			printCriteria.put(ReportCriteria.LOCATION, ob);
		} else {
			printCriteria.remove(ReportCriteria.LOCATION);
		}

		ob = clienti.getSelectedItem();
		if (ob instanceof Client) {
			params.put(ReportCriteria.CLIENT, ob);
			printCriteria.put(ReportCriteria.CLIENT, ob);
		} else {
			printCriteria.remove(ReportCriteria.CLIENT);
		}

		if (ComboUtils.anythingButAllSelected(status)) {

			int filterStatus = 1;
			String selStatus = (String) status.getSelectedItem();
			// Labels map to codes by text: Rezervari 2, Sosiri 3, Cazari 4, Checkout 5, Istoric 6.
			// Any other label keeps 1. The combo items added in initialize must keep these exact
			// spellings.
			if (selStatus.equalsIgnoreCase("Cazari")) {
				filterStatus = 4;
			} else if (selStatus.equalsIgnoreCase("Rezervari")) {
				filterStatus = 2;
			} else if (selStatus.equalsIgnoreCase("Sosiri")) {
				filterStatus = 3;
			} else if (selStatus.equalsIgnoreCase("Checkout")) {
				filterStatus = 5;
			} else if (selStatus.equalsIgnoreCase("Istoric")) {
				filterStatus = 6;
			}

			// params gets the numeric code while printCriteria keeps the label text, so the export
			// shows the word the user picked.
			params.put(ReservationManager.STATUS_FILTER, filterStatus);
			printCriteria.put(ReservationManager.STATUS_FILTER, selStatus);
		} else {
			printCriteria.remove(ReservationManager.STATUS_FILTER);
		}
		return params;
	}

	/**
	 * Both this and showNotImplementedAction show the same error dialog on the main frame.
	 */
	@Override
	public final void showNotImplemented() {
		Dialogs.showError(MainWindow.frame, Messages.functieNeimplementata, Messages.nuPotContinua);
	}

	@Override
	public final void showNotImplementedAction() {
		Dialogs.showError(MainWindow.frame, Messages.functieNeimplementata, Messages.nuPotContinua);
	}

	/**
	 * Stores the model in the inherited tm field and also returns it; the static accessors below
	 * hand out this same object. It uses whatever columnNames and columnClasses hold when it is
	 * called.
	 */
	@Override
	public final ServiceTableModelBase createTableModel() {
		tm = new ServiceTableModelBase(columnNames, columnClasses,
				new ReservationRowProvider(this));
		return tm;
	}

	@Override
	public final Vector<RoomSelection> buildTableModel(Hashtable params) {

		// Steps run in this order: intervals first, then the column arrays, then the rows and the
		// free counts, and last the table layout, renderer and mouse listener.
		Date start = (Date) params.get(ReportCriteria.START);
		Date end = (Date) params.get(ReportCriteria.STOP);
		// Kept in the field so getIntervals returns the list this grid was built from.
		intervals = ReservationManager.getIntervals(start, end);
		// Four fixed leading columns, one per interval, and one trailing Camera column. With 10
		// intervals the array has 15 slots and index 14 is Camera.
		columnNames = new String[4 + intervals.size() + 1];
		columnNames[0] = "Camera";
		columnNames[1] = "Defecta";
		columnNames[2] = "Murdara";
		columnNames[3] = "Ocupare %";
		columnNames[columnNames.length - 1] = "Camera";
		columnClasses = Utils.createColumnClasses(columnNames.length);
		columnClasses[1] = Boolean.class;  
		columnClasses[2] = Boolean.class; 
		columnClasses[3] = Double.class; 
				
		// Each row's cells vector is read with get(i) for every interval index, so it must hold at
		// least one cell per interval, in the same order as intervals.
		Vector reservationRows = ReservationManager.getInstance().getRooms(params, intervals);
		
		// Maps an interval index to the number of rooms whose cell is free in that interval.
		Hashtable freePerDay = new Hashtable();

		// totalize
		Iterator it = reservationRows.iterator();
		while (it.hasNext()) {
			RoomSelection row = (RoomSelection) it.next();
			for (int i = 0; i < intervals.size(); i++) {
				int cellStatus = row.cells.get(i).status; 
				// Only free cells, status 1, are counted. freePerDay is keyed by interval index,
				// and an index with no such cell has no entry.
				if (cellStatus == 1) { 
					Integer free = (Integer) freePerDay.get(i);
					if (free == null) {
						free = 0;
					}
					free ++;
					freePerDay.put(i, free);
				}
			}
		}

		// Free counts are appended to the header labels. If two rooms are free in interval 0 with
		// label L, column 4 reads L(2). An interval with no free room shows (0).
		for (int i = 0; i < intervals.size(); i++) {

			Interval period = (Interval) intervals.elementAt(i);
			Integer free = (Integer) freePerDay.get(i);
			if (free == null) {
				free = 0;
			}

			columnNames[4 + i] = period.label + "(" + free + ")";

		}

		// Runs only after the column arrays are filled. The table it lays out is the one that gets
		// the renderer and the mouse listener below.
		buildLayout();

		// fixed preferred size for the table
		Dimension d = table.getSize();
		d.setSize(2000, 10024);
		table.setPreferredSize(d);

		applyCellRenderer(table, new ReservationCellRenderer(tm));

		table.addMouseListener(new ReservationMouseListener(this));

		return reservationRows;
	}

	/**
	 * aplica renderer-ul pe toate coloanele, mai putin Defecta, Murdara si
	 * Ocupare %
	 */
	private static void applyCellRenderer(JTable tabela,
			DefaultTableCellRenderer renderer) {
		// Header values are compared as text. Only columns titled exactly Defecta, Murdara or
		// Ocupare % keep their default renderer. Both Camera columns and all interval columns,
		// whose titles carry the free count, get the given renderer.
		for (Enumeration en = tabela.getColumnModel().getColumns(); en.hasMoreElements();) {
			TableColumn tc = (TableColumn) en.nextElement();
			
			if (tc.getHeaderValue().equals("Defecta") || tc.getHeaderValue().equals("Murdara") 
					|| tc.getHeaderValue().equals("Ocupare %")) {
				continue ;
			}
			tc.setCellRenderer(renderer);
		}

		// The header renderer is installed after the column loop.
		MainWindow.installHeaderRenderer(tabela, new ColumnHeaderRenderer());
	}

	@Override
	public final void exportToFile(File file) {
		// The exported period comes from ReservationManager relative to the current time, not from
		// the dates chosen in the filter. The rows and printCriteria come from the last build.
		Date now = new Date();
		Date firstDay = ReservationManager.getInstance().getPeriodStart(now);
		Date lastDay = ReservationManager.getInstance().getPeriodEnd(now);

		try {
			ExcelExporter.export(file, data,
					new ReservationExportWriter(this, lastDay, firstDay),
					printCriteria);
		} catch (WriteException e) {
			Logger.logException(this, e);
			Dialogs.showError(parent, "Exportul nu a reusit: " + e.getMessage(), Messages.nuPotContinua);
		} catch (IOException e) {
			Logger.logException(this, e);
			Dialogs.showError(parent, "Exportul nu a reusit: " + e.getMessage(), Messages.nuPotContinua);
		}
	}

	/**
	 * paneul de filtru
	 * 
	 * @return un panel de filtru
	 */
	@Override
	public final JPanel createFilterPanel() {
	    // Three rows, each with a label in column 1 and a combo in column 2; the color legend
	    // spans all three rows in column 0.
	    JPanel filtru = new JPanel(new GridBagLayout());
	    GridBagConstraints constraints = new GridBagConstraints();
	    constraints.insets = new Insets(2, 2, 2, 2);

		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.weightx = 0;
		constraints.weighty = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridx = 0;
		constraints.gridy = 0;
	    
		// Legend labels and colors pair by position, from Libera with white to Istoric with light
		// gray.
		constraints.gridheight = 3;
		filtru.add(
				new ColorLegend(new String[] { "Libera", "Rezervari", "Sosiri", "Cazari", "Checkout", "Istoric" },
						new Color[] { Color.WHITE, Color.BLUE, Color.GREEN, Color.ORANGE, Color.RED, Color.LIGHT_GRAY }, SwingConstants.LEFT),
				constraints);

		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridy = 0;

		constraints.gridx = 1;
		filtru.add(new JLabel(Messages.locatie), constraints);

		// locatia
		constraints.weightx = 1;
		constraints.gridx++;
		locatii = new JComboBox();
		filtru.add(locatii, constraints);

		// clientul
		constraints.gridx = 1;
		constraints.gridy++;
		constraints.weightx = 0;

		filtru.add(new JLabel(Messages.client), constraints);
	
		constraints.gridx++;
		constraints.weightx = 1;
		// Filled with the current clients here; initialize loads the client list into the model
		// again.
		clientsComboModel = new ClientComboModel(DataManager.getInstance().getClients());
		clienti = new ClientComboBox(clientsComboModel, true);
		// The prototype string sets the combo's preferred width, so Swing does not measure every
		// client item.
		clienti.setPrototypeDisplayValue("111111111111111111111111111111111");
		clienti.addFocusListener(new ClientFocusListener(this));
		filtru.add(clienti, constraints);

		// statusul
		constraints.gridx = 1;
		constraints.gridy++;
		constraints.weightx = 0;
		filtru.add(new JLabel(Messages.status), constraints);
		constraints.gridx++;
		constraints.weightx = 1;
		status = new JComboBox();
		filtru.add(status, constraints);

		// return the panel constructed
		return filtru;
	}
		
	@Override
	public final JPanel createButtonPanel() {
		// Controls are placed left to right by incrementing gridx. The total label comes first,
		// and the Adauga cazari and Inchidere tura hoteliera buttons are added only when
		// Settings.modulHotel is set.
		JPanel panou = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(2, 2, 2, 2);

		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridy = 0;
		constraints.gridx = 0;
		total = new JLabel("");
		panou.add(total, constraints);

		constraints.gridx++;
		JButton shiftReportButton = new JButton("Raport tura in curs");
		shiftReportButton.addActionListener(new ShiftReportAction(this));
		panou.add(shiftReportButton, constraints);

		constraints.gridx++;
		JButton newReservationButton = new JButton("Rezervare noua");
		newReservationButton
				.addActionListener(new NewReservationAction(this, this));
		panou.add(newReservationButton, constraints);

		if (Settings.getInstance().modulHotel) {
			constraints.gridx++;
			JButton generateStayButton = new JButton("Adauga cazari");
			generateStayButton
					.addActionListener(new AddStaysAction(this));
			panou.add(generateStayButton, constraints);
		}
		
		constraints.gridx++;
		JButton viewListButton = new JButton("Lista servicii");
		viewListButton
				.addActionListener(new ServiceListAction(this));
		panou.add(viewListButton, constraints);

		if (Settings.getInstance().modulHotel) {
			constraints.gridx++;
			JButton closeShiftButton = new JButton("Inchidere tura hoteliera");
			closeShiftButton
					.addActionListener(new CloseShiftAction(this, this));
			panou.add(closeShiftButton);
			
		}
		return panou;
	}

	/**
	 * intoarce comparatorul folosit la sortarea coloanei
	 * 
	 * @param pos -
	 *            coloana de sortat
	 * @return un Comparator
	 */
	@Override
	public final Comparator getComparator(int pos) {
		// Columns 0 to 3 use the fixed comparators, and the last column reuses the Camera
		// comparator. Every other index is an interval column, sorted by an IntervalComparator
		// built for that position. With 14 intervals, position 18 sorts by room and positions 4 to
		// 17 by interval.
		switch (pos) {
		case 0:
			return cameraComparator;
		case 1:
			return defectaComparator;
		case 2:
			return murdaraComparator;
		case 3:
			return ocupareComparator;
		default:
			if (pos == columnNames.length - 1) {
				return cameraComparator;
			}
			return new IntervalComparator(pos);
		}
	}

	@Override
	public String getName() {
		return "Filtru";
	}

	@Override
	public final RowRenderer createRowRenderer() {
		return new DefaultRowRenderer();
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final void updateTotals() {

		// Every row in data counts as one room and adds its locuri to the places total; occupied
		// rows also add to both occupied counters. Three rooms of 2 places with one occupied give
		// "Camere: 1 / 3 ; Locuri: 2 / 6".
		int occupiedPlaces = 0;
		int occupiedRooms = 0;
		int placesTotal = 0;
		int roomsTotal = 0;

		for (Iterator it = data.iterator(); it.hasNext();) {
			RoomSelection row = (RoomSelection) it.next();
			if (row.ocupata) {
				occupiedPlaces += row.locuri;
				occupiedRooms++;
			}
			placesTotal += row.locuri;
			roomsTotal++;
		}
		StringBuffer totalS = new StringBuffer();
		totalS.append("Camere: ").append(occupiedRooms).append(" / ").append(
				roomsTotal).append(" ; Locuri: ").append(occupiedPlaces).append(
				" / ").append(placesTotal);
		total.setText(totalS.toString());
	}

	@Override
	public void initialize() {
		// The default window starts at noon three days back and ends 14 days after that, eleven
		// days ahead. applyDates then pushes both dates into the selector.
		Date now = DateUtils.setTime(new Date(), 12, 0, 0, 0);
		Date begin = DateUtils.addDays(now, -3);
		Date end = DateUtils.addDays(begin, 14);
		dateSelector.setStartDate(begin);
		dateSelector.setStopDate(end);
		dateSelector.applyDates();

		// locatii, status and clientsComboModel are created in createFilterPanel, so that method
		// must already have run when this one is called.
		ComboUtils.replaceItemsForCombo(this.locatii, logic.getLocatii(2), true);
		DataManager.getInstance().addListener(new ClientsAddedListener(this), 42);
	    DataManager.getInstance().addListener(new ClientsChangedListener(this), 41);

		clientsComboModel.setItems(DataManager.getInstance().getClients());

		setFocusable(true);
		customParamsPanel.setFocusCycleRoot(true);
		// ComboUtils.ALL is added first; since the combo starts empty, it becomes the initial
		// selection, and buildCriteria then adds no status filter.
		status.addItem(ComboUtils.ALL);
		status.addItem("Rezervari");
		status.addItem("Sosiri");
		status.addItem("Checkout");
		status.addItem("Cazari");
		status.addItem("Istoric");
	}

	/**
	 * Returns the shared static array from the latest build, so every instance sees the same
	 * names.
	 */
	public static String[] getColumnNames() {
		return columnNames;
	}

	/**
	 * Fills a new ReservationPanel from the clicked cell and its bean, shows it in the Modifica
	 * rezervare dialog, and calls reload() once setVisible returns.
	 */
	public final void openEditReservationDialog(Vector<RoomSelection> camere,
			ReservationCell res) {
		ReservationPanel rp = new ReservationPanel(
				mainPanel.camerePanel.currentUser) ;
		JDialog newResDlg = Dialogs.createDialog(rp, MainWindow.frame,
				"Modifica rezervare", 1.2);

		rp.parent = newResDlg;
		// rp.parent is set before buildLayout(), and all field values are filled only after it.
		rp.buildLayout();

		// dates
		rp._startDayTextField.setValue(res.start);
		rp._stopDayTextField.setValue(res.stop);

		// client
		Client client = res.client;
		rp.clienti.setSelectedItem(client);
		if (client != null) {
			// Client details are loaded only when the cell has a client; a null client only sets a
			// null selection.
			rp.loadClient(client.getId());
		}

		// id calendar
		rp.idCalendar = res.idCalendar;
		// idCalendar is assigned first because the meals table is loaded from rp.idCalendar.
		rp.meseTm.setData(ReservationManager.getInstance().getMese(rp.idCalendar));

		// produs
		Product prod = ProductManager.getInstance().getProduct(res.idProdus);
		rp.produse.setSelectedItem(prod);
		int idPromotie = res.idPromotie;
		// A promotion id of zero or less selects the first promotion entry instead.
		if (idPromotie > 0) {
			Promotion promo = PromotionManager.getInstance().getPromotion(idPromotie);
			rp.promotie.setSelectedItem(promo);
		} else {
			rp.promotie.setSelectedIndex(0);
		}

		// rezervare bean
		rp.rezervareBeanToEdit = res.bean;
		rp.numarPersoane.setText(res.bean.numarPersoane + "");
		rp.tarifActual.setText(Utils.formatMoney(res.bean.tarif));
		int idAgent = res.bean.idAgent;
		// An agent id of zero or less clears the agent selection.
		if (idAgent > 0) {
			Client agent = DataManager.getInstance().getClient(idAgent);
			rp.agentii.setSelectedItem(agent);
		} else {
			rp.agentii.setSelectedItem(null);
		}
		// The selected rooms are replaced by the given ones before updateRoomsLabel() runs.
		rp.camereSelectate.clear();
		rp.camereSelectate.addAll(camere);
		rp.updateRoomsLabel();
		// Tariff fields are enabled only when the reservation's tariff is not locked.
		rp.tarifFieldsEnabled = !res.bean.tarifBlocat;
		rp.setTariffFieldsEnabled(rp.tarifFieldsEnabled);
		
		rp.detaliiRezervareTA.setText(res.bean.detalii);

		rp.avansFacturat = res.bean.avansFacturat ;
		

		newResDlg.pack();
		newResDlg.setVisible(true);
		reload();
	}

	public final void openStayDialog(RoomSelection row) {

		// Builds a StayPanel for the row's tray and its order. It stops with a not-logged-in error
		// when there is no current user, before any stay is loaded or shown.
		HotelCamerePanel drp = new HotelCamerePanel();
		StayPanel cd = new StayPanel(
				RestLogic.getInstance(), drp, Settings.getInstance(), TouchMain2.touchConfig,
				TouchMain2.printerConfig);
		int tavaId = row.idTava;
		Tava tava = RestLogic.getInstance().getTava(tavaId);
		Order order = RestLogic.getInstance().getOrder(tava);

		PrintSettings currentUser = mainPanel.camerePanel.currentUser;
		if (currentUser == null) {
			Dialogs.showError(parent, Messages.neautentificat, Messages.nuPotContinua);
			return;
		}
		cd.loadStay(tava, currentUser, order);

		JDialog cdDlg = Dialogs.createDialog(cd, MainWindow.frame,
				"Modifica Cazare", 1.5);
		cdDlg.pack();
		cdDlg.setVisible(true);
		reload();
	}

	public final void openCheckinDialog(RoomSelection row, ReservationCell res) {

		HotelCamerePanel drp = new HotelCamerePanel();
		StayPanel cd = new StayPanel(
				RestLogic.getInstance(), drp, Settings.getInstance(), TouchMain2.touchConfig,
				TouchMain2.printerConfig);
		int tavaId = row.idTava;
		Tava tava = RestLogic.getInstance().getTava(tavaId);
		Order order = RestLogic.getInstance().getOrder(tava);

		PrintSettings currentUser = mainPanel.camerePanel.currentUser;
		if (currentUser == null) {
			Dialogs.showError(parent, Messages.neautentificat, Messages.nuPotContinua);
			return;
		}
		// the room already holds a stay that belongs to another reservation
		if (order != null) {
			// When the room already has an order, its stay must belong to the same calendar entry
			// as the clicked cell. A room with no order skips this check.
			if (ReservationManager.getInstance().getStay(order.getId(), tavaId).calendarId != res.idCalendar) {
				Dialogs.showError(parent,
								"Exista deja o cazare pe camera "
										+ row.name + ". Faceti CheckOut intai",
						Messages.nuPotContinua);
				return;
			}
		}

		cd.loadStay(tava, currentUser, order);
		// The stay is loaded first and the reservation second, and then the Checkin dialog is
		// shown.
		cd.loadReservation(res);

		JDialog cdDlg = Dialogs.createDialog(cd, MainWindow.frame,
				"Checkin", 1.1);
		cdDlg.pack();
		cdDlg.setVisible(true);
		reload();
	}

	/**
	 * Dates, rooms, default meals from getMese(-1) and cleared selections are prefilled only when
	 * rows is not empty. With an empty vector the panel is shown just as buildLayout left it.
	 */
	public final void openNewReservationDialog(Vector rows, Date begin, Date end) {
		ReservationPanel rp = new ReservationPanel(
				mainPanel.camerePanel.currentUser);
		JDialog newResDlg = Dialogs.createDialog(rp, MainWindow.frame,
				"Rezervare noua", 1.5);

		rp.parent = newResDlg;
		rp.buildLayout();

		if (rows.size() > 0) {
			rp._startDayTextField.setValue(begin);
			rp._stopDayTextField.setValue(end);
			rp.camereSelectate.clear();
			rp.camereSelectate.addAll(rows);
			rp.meseTm.setData(ReservationManager.getInstance().getMese(-1));
			rp.updateRoomsLabel();
			rp.numarPersoane.setText("");
			rp.promotie.setSelectedIndex(0);
			rp.clienti.setSelectedItem(null);
			rp.agentii.setSelectedItem(null);
		}

		newResDlg.pack();
		newResDlg.setVisible(true);
		reload();
	}

	/**
	 * Comparator for the Camera columns
	 * 
	 */
	private static Comparator cameraComparator = new CameraComparator();

	/**
	 * Comparator for the Ocupare % column
	 * 
	 */
	private static Comparator ocupareComparator = new OcupareComparator();

	/**
	 * Comparator for the Murdara column
	 * 
	 */
	private static Comparator murdaraComparator = new MurdaraComparator();

	/**
	 * Comparator for the Defecta column
	 *  
	 */
	private static Comparator defectaComparator = new DefectaComparator();

	/**
	 * getFilterTableModel, getTableModel, getPrintTableModel and getViewTableModel all return the
	 * same tm field.
	 */
	public static ServiceTableModelBase getFilterTableModel(ListaRezervariPanel panel) {
		
		return panel.tm; 
	}

	public static ServiceTableModelBase getTableModel(ListaRezervariPanel panel) {
		return panel.tm;
	}

	public static JComponent getParentComponent(ListaRezervariPanel panel) {
		return panel.parent;
	}

	public static ClientComboBox getClientsCombo(ListaRezervariPanel panel) {
		return panel.clienti;
	}

	public static ServiceTableModelBase getPrintTableModel(
			ListaRezervariPanel printPanel) {
		return printPanel.tm; 
	}

	public static ServiceTableModelBase getViewTableModel(
			ListaRezervariPanel viewPanel) {
		return viewPanel.tm; 
	}

	/**
	 * getReservations, getRows and getReservationItems all return the same data vector of
	 * RoomSelection rows.
	 */
	public static Vector getReservations(ListaRezervariPanel viewPanel) {
		return viewPanel.data;
	}

	public static ReportTable getTable(ListaRezervariPanel rezervariPanel) {
		return rezervariPanel.table;
	}

	public static Vector getRows(ListaRezervariPanel viewPanel) {
		return viewPanel.data;
	}

	public static Vector getIntervals(ListaRezervariPanel panel) {
		return panel.intervals;
	}

	public static Vector getReservationItems(ListaRezervariPanel listaRezervariPanel) {
		return listaRezervariPanel.data;
	}

	/**
	 * Handles a drop of cell rezervare from sourceRow onto targetRow, covering target to stop. A
	 * free cell dropped on its own row opens a new reservation. Statuses 2 and 3 move the
	 * reservation to targetRow and keep its length. Statuses 4 and 5 on the same row can only
	 * extend the end. Any other combination changes nothing.
	 */
	public static void moveReservation(final ListaRezervariPanel filterPanel, final ReservationCell rezervare, RoomSelection sourceRow, RoomSelection targetRow, final Date target, final Date stop) {
		
		// dragging a free cell on the same row opens a new reservation
		if (sourceRow == targetRow && rezervare.status == 1) {
			Vector cameras = new Vector() ;
			cameras.add(sourceRow) ;
			filterPanel.openNewReservationDialog(cameras, target, stop);
			return ;
		}

		// The meals and the target room list are fetched once and reused by both switches.
		int idCalendar = rezervare.idCalendar; 
		Vector nrMese = ReservationManager.getInstance().getMese(idCalendar);
		
		Vector rows = new Vector() ;
		rows.add(targetRow) ;
		Vector cameras = ReservationManager.getInstance().getCamere(rows) ;

		switch (rezervare.status) {
			case 2:
			case 3: {
				// neaparat start = stop minus 1
				Timestamp newStart = new Timestamp(DateUtils.addDays(stop, -1).getTime());
				
				// keeps the length of the reservation
				Timestamp newStop = new Timestamp(newStart.getTime() + (rezervare.stop.getTime() - rezervare.start.getTime()));
				
				// For a 3-day reservation dropped with stop S, newStart is S minus one day and
				// newStop is S plus two days. A non-null checkAvailability result is shown to the
				// user, and nothing is saved.
				String errorMsg ;
				if ((errorMsg = ReservationManager.getInstance().checkAvailability(cameras, newStart, newStop, idCalendar, "<br><li>")) != null) {
					Dialogs.showMessage(filterPanel.parent, errorMsg, Messages.nuPotContinua);
					return ;
				}
				
				ReservationBean bean = rezervare.bean;
				// Only the dates and the room change; client, product, promotion, meals and bean
				// fields are passed back unchanged.
				ReservationManager.getInstance().updateReservation(
						idCalendar, 
						newStart,
						newStop,
						bean.idClient,
						rezervare.idProdus, 
						rezervare.idPromotie,
						nrMese, 
						false, 
						targetRow.idTava, 
						false, 
						rezervare.idSursa, 
						bean.tipTarif, 
						bean.idAgent, 
						bean.numarPersoane, 
						bean.tarif, 
						bean.modPlata,
						bean.detalii,
						bean.avansFacturat);

				filterPanel.reload();
				break;
			}
		}
		
		// Runs after the first switch; statuses 2 and 3 match no case here, so they end after
		// their update.
		switch (rezervare.status) {
			case 4:
			case 5: {
					
				// A stay dropped on a different row matches no branch and changes nothing.
				if (sourceRow == targetRow) {
					
					Vector<ReservationCell> cells = sourceRow.cells; 
					
					ReservationCell previous = cells.get(0) ;
					int pos = 0 ;
					// Finds the first cell of this reservation on the row. If idCalendar is not on
					// the row, pos ends at cells.size() and the loop below does not run.
					while (pos < cells.size() && cells.elementAt(pos).idCalendar != idCalendar) {
						pos ++ ;
					}
					
					// last cell of the reservation on the row
					for(int i = pos ; i < cells.size();i++) {
						ReservationCell current = cells.elementAt(i) ;
						if (current.idCalendar != idCalendar) {
							break ;
						}
						previous = current ;
					} 
										
					// The drag goes on only when the dragged cell is the last cell of its
					// reservation on the row.
					if (previous != rezervare) {
						System.out.println("drag nothing to do 2") ;
						return ;
					}
					
					// Only extending the end is handled. newStop is one millisecond before the
					// drop stop, so a drop on or before the current end leaves the stay unchanged.
					if (previous.stop.before(stop)) {
						Timestamp newStop = new Timestamp(stop.getTime() - 1) ;
							
						
						String errorMsg ;
						if ((errorMsg = ReservationManager.getInstance().checkAvailability(cameras, rezervare.start, newStop, idCalendar, "<br><li>")) != null) {
							Dialogs.showMessage(filterPanel.parent, errorMsg, Messages.nuPotContinua);
							return ;
						}
						
						ReservationBean bean = rezervare.bean;
						// Same arguments as a move, except that the original start is kept and the
						// room is targetRow, which here equals sourceRow.
						ReservationManager.getInstance().updateReservation(
								idCalendar, 
								rezervare.start,
								newStop,
								bean.idClient,
								rezervare.idProdus, 
								rezervare.idPromotie,
								nrMese, 
								false, 
								targetRow.idTava, 
								false, 
								rezervare.idSursa, 
								bean.tipTarif, 
								bean.idAgent, 
								bean.numarPersoane, 
								bean.tarif, 
								bean.modPlata,
								bean.detalii,
								bean.avansFacturat);
						
						filterPanel.reload();
					}
					
					
					
					return ;
				}
			}
		}

	}

	public static ClientComboModel getClientsComboModel(ListaRezervariPanel rezervariPanel) {
		return rezervariPanel.clientsComboModel;
	}
	
}
