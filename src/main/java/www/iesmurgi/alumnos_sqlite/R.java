package www.iesmurgi.alumnos_sqlite;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034736;
        public static final int purple_500 = 2131034737;
        public static final int purple_700 = 2131034738;
        public static final int teal_200 = 2131034751;
        public static final int teal_700 = 2131034752;
        public static final int white = 2131034755;

        private color() {}
    }

    public static final class drawable {
        public static final int camera = 2131165314;
        public static final int default_avatar = 2131165315;
        public static final int gallery = 2131165321;
        public static final int ic_delete_black_24dp = 2131165325;
        public static final int ic_done_white_24dp = 2131165326;
        public static final int ic_edit_white_24dp = 2131165327;
        public static final int ic_launcher_background = 2131165329;
        public static final int ic_launcher_foreground = 2131165330;
        public static final int roundcorner = 2131165410;
        public static final int tick = 2131165412;

        private drawable() {}
    }

    public static final class id {
        public static final int etBuscarEdad = 2131230897;
        public static final int etBuscarEmail = 2131230898;
        public static final int etBuscarId = 2131230899;
        public static final int etBuscarNombre = 2131230900;
        public static final int etEdad = 2131230901;
        public static final int etEmail = 2131230902;
        public static final int etNombre = 2131230903;
        public static final int fab_add = 2131230907;
        public static final int ibBorrarAlumno = 2131230939;
        public static final int ibEditarFoto = 2131230940;
        public static final int item_borrar_todo = 2131230954;
        public static final int item_buscar = 2131230955;
        public static final int item_crear = 2131230956;
        public static final int item_guardar = 2131230957;
        public static final int item_salir = 2131230958;
        public static final int ivFoto = 2131230960;
        public static final int ivFotoAlumno = 2131230961;
        public static final int layoutBuscarEdad = 2131230966;
        public static final int layoutBuscarEmail = 2131230967;
        public static final int layoutBuscarId = 2131230968;
        public static final int layoutBuscarNombre = 2131230969;
        public static final int layoutEdad = 2131230970;
        public static final int layoutEmail = 2131230971;
        public static final int layoutNombre = 2131230972;
        public static final int rv_alumnos = 2131231092;
        public static final int tvEdadAlumno = 2131231214;
        public static final int tvEmailAlumno = 2131231215;
        public static final int tvNombreAlumno = 2131231216;
        public static final int tvSeleccionaFoto = 2131231217;
        public static final int tvSeleccionaGaleria = 2131231218;
        public static final int tv_no_hay_alumnos = 2131231219;

        private id() {}
    }

    public static final class layout {
        public static final int activity_add_update = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int alumno_item = 2131427358;
        public static final int buscar_alumno = 2131427359;
        public static final int selecciona_foto = 2131427433;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_guardar = 2131558400;
        public static final int menu_opciones = 2131558401;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_adaptive_back = 2131623937;
        public static final int ic_launcher_adaptive_fore = 2131623938;
        public static final int ic_launcher_round = 2131623939;
        public static final int ic_launcher_round_adaptive_back = 2131623940;
        public static final int ic_launcher_round_adaptive_fore = 2131623941;

        private mipmap() {}
    }

    public static final class string {
        public static final int alumno_borrar = 2131755035;
        public static final int alumno_edad = 2131755036;
        public static final int alumno_email = 2131755037;
        public static final int alumno_nombre = 2131755038;
        public static final int app_name = 2131755040;
        public static final int borrar_alumno_no = 2131755042;
        public static final int borrar_alumno_si = 2131755043;
        public static final int borrar_alumno_titulo = 2131755044;
        public static final int borrar_todos_titulo = 2131755045;
        public static final int btn_crear = 2131755052;
        public static final int btn_guardar_cambios = 2131755053;
        public static final int buscar = 2131755054;
        public static final int buscar_alumno_aplicar = 2131755055;
        public static final int buscar_alumno_cancelar = 2131755056;
        public static final int cerrar_foto = 2131755057;
        public static final int error_creacion = 2131755063;
        public static final int error_edicion = 2131755064;
        public static final int error_existe_email = 2131755065;
        public static final int error_invalido_email = 2131755067;
        public static final int error_longitud_edad = 2131755068;
        public static final int error_longitud_email = 2131755069;
        public static final int error_longitud_nombre = 2131755070;
        public static final int error_valor_edad = 2131755071;
        public static final int item_edad = 2131755077;
        public static final int item_email = 2131755078;
        public static final int item_id = 2131755079;
        public static final int item_nombre = 2131755080;
        public static final int menu_borrar_todos = 2131755115;
        public static final int menu_buscar_alumno = 2131755116;
        public static final int menu_crear_alumno = 2131755117;
        public static final int menu_guardar = 2131755118;
        public static final int menu_salir = 2131755119;
        public static final int no_hay_alumnos = 2131755182;
        public static final int seleccion_galeria = 2131755192;
        public static final int seleccion_tomar_foto = 2131755193;
        public static final int selecciona_una_foto = 2131755194;
        public static final int titulo_crear_alumno = 2131755198;
        public static final int titulo_editar_alumno = 2131755199;

        private string() {}
    }

    public static final class style {
        public static final int Theme_Alumnos_SQLite = 2131821052;
        public static final int roundedImageViewRounded = 2131821638;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int provider_paths = 2131951618;

        private xml() {}
    }
}
